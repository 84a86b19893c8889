/*
 * Maps true to 1 and false to 0, for Int-typed flags.
 */
package app.answer.core.util

object BoolUtils { fun toInt(b: Boolean) = if (b) 1 else 0 }
