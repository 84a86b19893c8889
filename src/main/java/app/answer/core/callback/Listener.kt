/*
 * Empty generic marker interface that declares no members for implementers.
 */
package app.answer.core.callback

interface Listener<T>
