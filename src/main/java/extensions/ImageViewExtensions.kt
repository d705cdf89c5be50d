package extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Loads the image at [url] into this view with Glide, applying [transformations] in order; an
 * empty address leaves the view as it is.
 */
fun ImageView.load(url: String, vararg transformations: BitmapTransformation) {
    // Returns before Glide.with, so an empty address starts no request at all.
    if (url.isEmpty()) return
    val request = Glide.with(this).load(url)
    if (transformations.isEmpty()) request.into(this)
    else request.transform(*transformations).into(this)
}
