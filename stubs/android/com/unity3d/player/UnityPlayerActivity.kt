// Stand-in for the Unity player (com.unity3d.player.UnityPlayerActivity), whose engine and game are not
// part of this build: a plain screen that says so.
package com.unity3d.player

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

open class UnityPlayerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Unity player stand-in\n(the Unity game is not part of this build)"
            textSize = 22f
            gravity = Gravity.CENTER
        })
    }
}
