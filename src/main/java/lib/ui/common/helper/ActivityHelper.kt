/*
 * Edge-to-edge setup applied directly to an activity's window.
 */
package lib.ui.common.helper

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object ActivityHelper {

    /**
     * Draws the screen under a transparent status bar with dark icons; the layouts keep their
     * content below it with a StatusBarView.
     */
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window
        // With decor fitting off, the content view extends under the system bars, which is what
        // lets the layout show through the transparent status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
