package app.ad.core.config.slot

/** The ad slots parsed from the server's ad object (the app reads none of its values). */
class AdSlotConfig<T>
