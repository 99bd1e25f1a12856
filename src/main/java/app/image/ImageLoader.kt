package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.imageLoader
import coil.load
import coil.request.ImageRequest

/** Loads the image at url into the view. */
fun loadImage(imageView: ImageView, url: String?) {
    imageView.load(url)
}

@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?) = loadImage(this, url)

/**
 * Loads the image at url at the given size and hands the drawable to onResult: the placeholder
 * first, then the image, or the placeholder again when loading fails.
 */
fun fetchDrawable(
    url: String,
    context: Context,
    width: Int,
    height: Int,
    placeholder: Drawable?,
    onResult: (Drawable?) -> Unit
) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(width, height)
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .target(
            onStart = { onResult(it) },
            onSuccess = { onResult(it) },
            onError = { onResult(it) }
        )
        .build()
    context.imageLoader.enqueue(request)
}

/** dp in pixels, with the given context's display density. */
fun dpToPxInt(dp: Int, context: Context): Int =
    (dp * context.resources.displayMetrics.density + 0.5f).toInt()

object ImageLoader {
    fun fetchDrawable(
        url: String,
        context: Context,
        width: Int,
        height: Int,
        placeholder: Drawable?,
        onResult: (Drawable?) -> Unit
    ) = app.image.fetchDrawable(url, context, width, height, placeholder, onResult)
}
