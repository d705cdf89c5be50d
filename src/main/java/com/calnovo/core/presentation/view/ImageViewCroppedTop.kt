package com.calnovo.core.presentation.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the image to fill the view like centerCrop, but keeps its top edge: only the bottom
 * (and both sides equally) are cut off.
 */
class ImageViewCroppedTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // MATRIX, so the imageMatrix set in cropTop is applied as it is.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // Recomputed on every layout, since the scale depends on the view's size.
        cropTop(r - l, b - t)
        return changed
    }

    // Images usually arrive after layout (loaded asynchronously), so a new drawable is cropped too.
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        cropTop(width, height)
    }

    private fun cropTop(width: Int, height: Int) {
        val d = drawable ?: return
        // Before layout, or with a drawable that has no intrinsic size, there is nothing to scale
        // from.
        if (width <= 0 || height <= 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        // The larger ratio makes the image cover both sides. A 100x200 view and a 200x200 image
        // give ratios 0.5 and 1, so the scale is 1.
        val scale = maxOf(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            // Only x is centred and y stays 0, which keeps the top edge. In the example x = (100 -
            // 200) / 2 = -50, cutting 50 px on each side.
            postTranslate((viewWidth - d.intrinsicWidth * scale) / 2f, 0f)
        }
    }
}
