/*
 * The setters write straight into the inflated layout and do not depend on each other. They can be
 * called in any order and called again later. The title is the only part whose visibility never
 * changes, whatever text it gets.
 */
package com.calnovo.baseapplication.base.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.binding.BottomSheetHeaderBinding

/**
 * Header of the app's bottom sheets: optional image, title, subtitle, and reset / close actions.
 * Each optional part is shown only while it has a value or listener; null hides it.
 */
class CalnovoBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = BottomSheetHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setSubTitle(subTitle: String?) {
        binding.tvSubTitle.text = subTitle
        // An empty string hides the subtitle as well, not only null.
        binding.tvSubTitle.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setImage(@DrawableRes image: Int?) {
        if (image == null) {
            // The old drawable is cleared as well, so a hidden image no longer holds a reference
            // to it.
            binding.ivImage.setImageDrawable(null)
            binding.ivImage.visibility = View.GONE
        } else {
            binding.ivImage.setImageResource(image)
            binding.ivImage.visibility = View.VISIBLE
        }
    }

    fun setResetListener(listener: (() -> Unit)?) {
        // The Kotlin callback is wrapped as a click listener that ignores the clicked view. A null
        // callback passes null, which removes any earlier listener.
        binding.tvReset.setOnClickListener(listener?.let { { _: View -> it() } })
        binding.tvReset.visibility = if (listener == null) View.GONE else View.VISIBLE
    }

    fun setCloseListener(listener: (() -> Unit)?) {
        binding.ivClose.setOnClickListener(listener?.let { { _: View -> it() } })
        binding.ivClose.visibility = if (listener == null) View.GONE else View.VISIBLE
    }
}
