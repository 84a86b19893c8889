/*
 * Adapts InputWordCorrectDialog's cancel callback to run the supplied action.
 */
package com.alvaza.couplet.ui

import com.alvaza.couplet.dialog.InputWordCorrectDialog

internal class CorrectDialogCallback(private val action: () -> Unit) :
    InputWordCorrectDialog.InputWordCorrectListener {
    override fun onCancel() {
        action()
    }

}
