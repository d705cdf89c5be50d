/*
 * Glide transformation that greys a cover by drawing it through a zero-saturation colour filter
 * onto a bitmap taken from Glide's pool. All instances compare equal and share one cache key.
 */
package com.calnovo.baseapplication.base.presentation.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws the cover of an expired checkout in grey, so it stands apart from the covers the user
 * can still read.
 */
class ExpiredCoverTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output keeps the source's size rather than outWidth and outHeight. A source with no
        // config falls back to ARGB_8888.
        val result = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class name, encoded in Glide's key charset, feeds the disk cache key, so greyed
        // covers are cached separately from plain ones.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ExpiredCoverTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.calnovo.baseapplication.base.presentation.transformation.ExpiredCoverTransformation"
    }
}
