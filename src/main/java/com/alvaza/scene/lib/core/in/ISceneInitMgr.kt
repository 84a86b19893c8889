/*
 * Each call returns a Fragment; the interface holds no state between calls.
 */
package com.alvaza.scene.lib.core.`in`

import android.content.Intent
import androidx.fragment.app.Fragment

/** Makes the fragment a scene screen shows for the intent that started it. */
interface ISceneInitMgr {
    fun getFragment(intent: Intent): Fragment
}
