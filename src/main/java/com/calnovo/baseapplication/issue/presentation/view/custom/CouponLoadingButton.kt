/*
 * A compound view that inflates its layout into itself and switches between two looks. In loading
 * mode it shows a progress spinner on a drawable background. In added mode it shows a success icon
 * on a success-coloured background. CouponDialog puts it in loading mode when the dialog is set up
 * and in added mode after a successful coupon. Every constructor inflates the layout, so the
 * binding is ready once construction finishes.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R
import app.binding.CouponLoadingButtonBinding
import fh.hide
import fh.show

/**
 * Custom view for coupon loading button.
 */
class CouponLoadingButton : ConstraintLayout {
    /**
     * Assigned once in initialize and never cleared, so binding stays non-null for the life of the
     * view.
     */
    private var _binding: CouponLoadingButtonBinding? = null
    private val binding get() = _binding!!
    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private fun initialize() {
        // With attachToRoot set to true, the inflated layout becomes a child of this
        // ConstraintLayout.
        _binding = CouponLoadingButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setCouponAddedMode() {
        binding.loadingProgress.hide()
        binding.couponAddedIcon.show()
        // Uses a colour resource as the background. setLoadingMode replaces it with a drawable, so
        // the two modes can alternate.
        binding.couponLoadingButton.setBackgroundResource(R.color.success)
    }

    fun setLoadingMode() {
        binding.loadingProgress.show()
        binding.couponAddedIcon.hide()
        binding.couponLoadingButton.background = ContextCompat.getDrawable(
            context,
            com.horticulture.magazine.R.drawable.coupon_loading_button_shape
        )
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        initialize()
    }
}
