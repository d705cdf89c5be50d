package fh

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap

/** Loads cover and other remote images into image views (Glide), with optional transformations. */
object ImageLoader {

    @JvmStatic
    fun load(imageView: ImageView, url: String, vararg transformations: Transformation<Bitmap>) {
        // No empty-address check here: every url, empty included, goes to Glide.
        val request = Glide.with(imageView).load(url)
        if (transformations.isEmpty()) request.into(imageView) else request.transform(*transformations).into(imageView)
    }
}

/**
 * Always loads without transformations; callers that need them use ImageLoader.load.
 */
fun load(imageView: ImageView, url: String) = ImageLoader.load(imageView, url)
