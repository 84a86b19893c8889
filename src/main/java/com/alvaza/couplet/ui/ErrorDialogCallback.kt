/*
 * Adapts InputWordErrorDialog's cancel callback to run the supplied action.
 */
package com.alvaza.couplet.ui

import com.alvaza.couplet.dialog.InputWordErrorDialog

internal class ErrorDialogCallback(private val action: () -> Unit) :
    InputWordErrorDialog.InputWordErrorListener {
    override fun onCancel() {
        action()
    }

}
