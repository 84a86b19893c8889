package app.ad.core.config.bean.item

/** An ad config item parsed from the server's ad object (the app reads none of its values). */
class AdConfigItem<T>
