/*
 * Returns the status bar height in pixels from the framework's dimen resource, or 0 when no such
 * resource exists.
 */
package couplet.statusbar

import android.content.res.Resources

fun getStatusBarHeight(): Int{
    var statusBarHeight = 0
    val resourceId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}
