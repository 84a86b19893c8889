package app.answer.core.util

fun Boolean.toInt(): Int = if (this) 1 else 0
