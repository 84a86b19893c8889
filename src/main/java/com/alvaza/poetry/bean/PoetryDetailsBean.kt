package com.alvaza.poetry.bean

/** A poem with its translation and notes, one paragraph per item. */
class PoetryDetailsBean(
    val id: Int = 0,
    val title: String? = null,
    val author_name: String? = null,
    val content: String? = null,
    val translation: List<String?>? = null,
    val notes: List<String?>? = null
)
