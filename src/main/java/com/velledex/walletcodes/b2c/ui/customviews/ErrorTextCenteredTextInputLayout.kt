/*
 * A TextInputLayout subclass that centers its error text each time error display is switched on.
 */
package com.velledex.walletcodes.b2c.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.velledex.walletcodes.b2c.R
import com.google.android.material.textfield.TextInputLayout

class ErrorTextCenteredTextInputLayout(
    context: Context, attrs: AttributeSet?
) :
    TextInputLayout(context, attrs) {

    private fun applyCenteredErrorText(id: Int) {
        findViewById<TextView>(id).setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
    }

    /**
     * The error TextView (textinput_error) is looked up only after super has enabled errors.
     * Disabling returns early. Any exception from the lookup, such as a missing view, is printed
     * rather than thrown.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        if (!enabled) return
        try {
            val id = R.id.textinput_error
            applyCenteredErrorText(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
