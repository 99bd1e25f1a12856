/*
 * Supplies images for HTML text by returning an empty PlaceholderDrawable at once and filling it
 * in the background. A coroutine on Dispatchers.IO loads the source with Coil and scales it to the
 * screen width less 100 pixels, keeping its aspect ratio. It then hands the image to the
 * placeholder and re-sets the TextView's text on the main thread so the new bounds are measured.
 */
package app.dynamicform

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val resource: Resources,
    private val textView: TextView,
    private val context: Context
) : Html.ImageGetter {


    override fun getDrawable(source: String?): Drawable {

        val placeholder = PlaceholderDrawable(resource, null)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val imageRequest = ImageRequest.Builder(context)
                    .data(source)
                    .build()
                val result = Coil.imageLoader(context).execute(imageRequest)
                val drawable = result.drawable
                // With a 1080-pixel screen, maxWidth is 980. A 400 by 200 image has ratio 2.0,
                // giving height 980 / 2.0 = 490.
                val maxWidth = computeMaxWidth() - 100
                val height = (maxWidth / (drawable!!.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
                // These are edges, not sizes: with left and top at 0, the image is drawn 980 wide
                // and 490 tall.
                drawable.setBounds(0, 0, maxWidth, height)
                placeholder.setDrawable(drawable)
                // The TextView measures the placeholder, not the inner drawable, so the
                // placeholder needs the same bounds.
                placeholder.setBounds(0, 0, maxWidth, height)
                withContext(Dispatchers.Main) {
                    // Re-setting the text makes the TextView lay out the loaded image
                    textView.text = textView.text
                }
            } catch (e: Throwable) {
                // A failed load leaves the placeholder empty
            }
        }

        return placeholder
    }

    /**
     * Uses the whole display width from the system metrics, not the TextView's own width.
     */
    private fun computeMaxWidth(): Int  {
        val displayMetrics  = Resources.getSystem().displayMetrics
        return displayMetrics.widthPixels
    }
    class PlaceholderDrawable(resources: Resources, bitmap: Bitmap?) :
        BitmapDrawable(resources, bitmap) {
        private var drawable: Drawable? = null
        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        /**
         * Draws nothing until setDrawable has been called.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
