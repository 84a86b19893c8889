package app.base.core.service

/** A typed config parsed from the server's A/B test object (the app reads none of its values). */
class ConfigType<T>
