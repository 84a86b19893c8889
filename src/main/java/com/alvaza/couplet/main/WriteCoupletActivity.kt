/*
 * Lets the user type the first, second and horizontal lines of a couplet, and opens
 * CoupletShowActivity with them once they pass validation. init sets the screen up in a fixed
 * sequence: helper setup, input limits, the generate-button listener, then font sizes. On each
 * tap, the listener trims all three fields and runs interceptControl. It then either launches the
 * display screen with a CoupletContent, or shows an InputErrorDialog carrying one of three error
 * strings.
 */
package com.alvaza.couplet.main

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.alvaza.couplet.R
import com.alvaza.couplet.databinding.ActivityWriteCoupletBinding
import com.alvaza.couplet.dialog.InputErrorDialog
import com.model.base.base.BaseActivity
import core.ui.ext.click
import lib.ui.common.helper.ActivityHelper
import lib.app.ui.util.setFontSizeRes
import app.ui.text.limitInputLength

class WriteCoupletActivity : BaseActivity<ActivityWriteCoupletBinding>() {
    companion object {
        /**
         * Starts the screen with a plain intent and no extras, since all input is entered on this
         * screen.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, WriteCoupletActivity::class.java))
        }
    }

    private fun initListener() {
        viewBinding.coupletGenerateText.click {
            // Trimming happens before validation, so a field holding only spaces counts as empty
            // in interceptControl.
            val horizontalString = viewBinding.coupletHorizontalLineEdit.text.toString().trim()
            val firstString = viewBinding.coupletFirstLineEdit.text.toString().trim()
            val secondString = viewBinding.coupletSecondLineEdit.text.toString().trim()
            if (interceptControl(horizontalString, firstString, secondString)) {
                CoupletShowActivity.start(this, CoupletContent(horizontalString, firstString, secondString))
            }
        }
    }

    private fun initView() {
        viewBinding.coupletFirstLineEdit.limitInputLength(10)
        viewBinding.coupletSecondLineEdit.limitInputLength(10)
        viewBinding.coupletHorizontalLineEdit.limitInputLength(4)
    }

    /**
     * Returns true only when the first and second lines are both non-empty and the same length,
     * and the horizontal line is no longer than them; the horizontal line may be empty. Rules are
     * checked in that order, so only the first failing rule's dialog appears. Example: first and
     * second lines of 7 characters with a 4-character horizontal line pass, while 7 against 6
     * fails on length before the horizontal line is looked at.
     */
    private fun interceptControl(horString: String, firstString: String, secondString: String): Boolean {
        if (firstString.isNotEmpty() && secondString.isNotEmpty()) {
            if (firstString.length != secondString.length) {
                showErrorDialog(resources.getString(R.string.couplet_dialog_input_couplet_length_error))
                return false
            } else if (horString.length > firstString.length) {
                showErrorDialog(resources.getString(R.string.couplet_dialog_input_couplet_hor_length))
                return false
            } else {
                return true
            }
        } else {
            showErrorDialog(resources.getString(R.string.couplet_dialog_input_couplet_empty))
            return false
        }
    }

    private fun setTextFontSize() {
        viewBinding.writeUpCoupletTextTitle.setFontSizeRes(R.dimen.common_text_size_20)
        viewBinding.writeDownCoupletTextTitle.setFontSizeRes(R.dimen.common_text_size_20)
        viewBinding.writeHorCoupletTextTitle.setFontSizeRes(R.dimen.common_text_size_20)
        viewBinding.coupletFirstLineEdit.setFontSizeRes(R.dimen.common_text_size_15)
        viewBinding.coupletSecondLineEdit.setFontSizeRes(R.dimen.common_text_size_15)
        viewBinding.coupletHorizontalLineEdit.setFontSizeRes(R.dimen.common_text_size_15)
    }

    private fun showErrorDialog(errorString: String) {
        val alertDialog = InputErrorDialog(this)
        // Touches outside do not dismiss the dialog, so the cancel button wired below is how the
        // user closes it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnCancelClickListener { alertDialog.cancel() }
        alertDialog.show()
        alertDialog.setDialogTitle(errorString)
    }

    override fun fontSizeChange(){

    }

    override fun init() {
        ActivityHelper.setup(this)
        initView()
        initListener()
        setTextFontSize()
    }

    override fun initViewBinding(inflater: LayoutInflater): ActivityWriteCoupletBinding {
        return ActivityWriteCoupletBinding.inflate(inflater)
    }
}
