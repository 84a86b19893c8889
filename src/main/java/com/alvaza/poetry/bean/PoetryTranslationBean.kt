/*
 * Joined once at construction with newlines; an empty list gives an empty string.
 */
package com.alvaza.poetry.bean

/** The translation section: its paragraphs, one per line. */
class PoetryTranslationBean(paragraphs: List<String>) {
    val content: CharSequence? = paragraphs.joinToString("\n")
}
