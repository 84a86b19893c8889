/*
 * Builds and checks file paths with java.io.File; exists is also true for directories.
 */
package app.base.utils

import java.io.File

object FileUtils {

    @JvmStatic
    fun exists(path: String): Boolean = File(path).exists()

    @JvmStatic
    fun buildPath(dir: String, name: String): String = File(dir, name).path
}
