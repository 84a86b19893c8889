package app.ad.core.config.bean.base

/** An ad config parsed from the server's ad object (the app reads none of its values). */
class AdConfig
