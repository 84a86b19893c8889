package cm.lib.tool

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: an AppCompatActivity, so it is a LifecycleOwner and has a
 * supportFragmentManager.
 */
open class CMBaseActivity : AppCompatActivity()
