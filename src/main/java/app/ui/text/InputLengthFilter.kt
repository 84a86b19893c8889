package app.ui.text

import android.text.InputFilter

/**
 * Keeps the field at most maxLength characters long; longer input is cut.
 */
class InputLengthFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
