/*
 * type defaults to 0 and is set separately; nothing here ties it to the part that is set.
 */
package com.alvaza.poetry.bean

/** One row of the details screen; type 0 poem, 1 translation, 2 annotation says which part is set. */
class PoetryWrapBean(
    val poetry: PoetryBean? = null,
    val translation: PoetryTranslationBean? = null,
    val annotation: PoetryAnnotation? = null
) {
    var type: Int = 0
}
