/*
 * Clears an EditText's Editable in place, or replaces a TextView's text with an empty string.
 */
package app.image

import android.widget.EditText
import android.widget.TextView

object TextInputUtils {
    fun clearInputText(editText: EditText) = editText.clear()

    fun clearText(textView: TextView) {
        textView.text = ""
    }
}

fun EditText.clear() {
    text?.clear()
}
