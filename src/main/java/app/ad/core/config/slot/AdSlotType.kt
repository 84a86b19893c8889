package app.ad.core.config.slot

/** One ad slot parsed from the server's ad object (the app reads none of its values). */
class AdSlotType
