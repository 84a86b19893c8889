/*
 * Joined once at construction; an empty notes list gives an empty string.
 */
package com.alvaza.poetry.bean

/** The notes section: one note per line. */
class PoetryAnnotation(notes: List<String>) {
    val content: CharSequence? = notes.joinToString("\n")
}
