package lib.core.component.api

/**
 * Marks a type that a module factory (CMFactory) registers and hands out.
 */
interface BaseFactory
