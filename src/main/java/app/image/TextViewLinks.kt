/*
 * Adds clickable link spans and foreground colour spans to a TextView's current text. Both
 * functions copy the text into a SpannableString, add the spans, and set it back as SPANNABLE. The
 * extension functions only forward to the object.
 */
package app.image

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

object TextViewLinks {
    /** Makes each given part of the text a link that runs its listener. */
    fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val text = textView.text.toString()
        val spannable = SpannableString(textView.text)
        for ((part, listener) in links) {
            // Only the first occurrence of each part becomes a link, and a part that is not found
            // is skipped. For the text "Read terms and terms" with the part "terms", start is 5
            // and the span covers 5 to 10.
            val start = text.indexOf(part)
            if (start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans are drawn, but taps never reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /** Colours the characters from start (inclusive) to end (exclusive). */
    fun setColorSpan(textView: TextView, start: Int, end: Int, @ColorInt color: Int) {
        val spannable = SpannableString(textView.text)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) =
    TextViewLinks.makeLinks(this, *links)

fun TextView.setColorSpan(start: Int, end: Int, @ColorInt color: Int) =
    TextViewLinks.setColorSpan(this, start, end, color)
