package app.answer.core.util

fun Boolean.toInt(): Int = if (this) 1 else 0

object BoolUtils { fun toInt(b: Boolean) = b.toInt() }
