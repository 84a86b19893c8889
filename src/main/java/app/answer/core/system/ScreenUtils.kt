/*
 * Returns the system status bar height in pixels, or 0 when the platform resource is absent.
 */
package app.answer.core.system

import android.content.res.Resources

fun getStatusBarHeight(): Int {
    val resId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    var result = 0

    // getIdentifier returns 0 when the resource is not found, and this check skips the dimension
    // lookup in that case.
    if (resId > 0) {
        result = Resources.getSystem().getDimensionPixelSize(resId)
    }
    return  result
}
