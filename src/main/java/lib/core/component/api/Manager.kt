package lib.core.component.api

/**
 * A module's manager interface; the factory keeps one shared instance of its implementation.
 */
interface Manager : BaseFactory
