/*
 * Resource lookups through the ServiceLocator's application, so they work without an activity but
 * need setApplication to have run first.
 */
package lib.core.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import corelib.ServiceLocator

object StringUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int): String = ServiceLocator.getApplication().getString(resId)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(ServiceLocator.getApplication(), resId)

    /**
     * Null and empty give false; a string of only whitespace counts as not empty.
     */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
