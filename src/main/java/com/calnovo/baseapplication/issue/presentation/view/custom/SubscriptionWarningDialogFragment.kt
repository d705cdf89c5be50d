/*
 * Shows a warning dialog whose layout, texts and cover image are all supplied by the caller.
 * newInstance stores these values in the arguments, onCreate copies them into fields, and
 * onCreateDialog inflates the layout and fills whichever known views it contains. Button clicks
 * are forwarded to a listener registered through setSubscriptionWarningDialogListener, and this
 * fragment never dismisses itself. Each view lookup is optional, so a layout can leave out any
 * button, text or the cover.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.horticulture.magazine.R
import fh.IdNormalizer
import fh.ImageLoader

class SubscriptionWarningDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    /**
     * Read with getInt, so it stays 0 if the arguments lack the key.
     */
    private var layoutRes: Int = 0
    /**
     * Held only in this field and not in the arguments, so after the fragment is recreated it is
     * null until set again, and button taps do nothing.
     */
    private var dialogListener: SubscriptionWarningDialogListener? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var latestIssueCoverImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The values are copied here so that onCreateDialog can use them.
        arguments?.let {
            title = it.getString(TITLE_EXTRA)
            message = it.getString(MESSAGE_EXTRA)
            layoutRes = it.getInt(LAYOUT_RES_EXTRA)
            positiveButtonText = it.getString(TITLE_POSITIVE_BUTTON)
            negativeButtonText = it.getString(TITLE_NEGATIVE_BUTTON)
            latestIssueCoverImage = it.getString(LATEST_ISSUE_COVER_IMAGE_EXTRA)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached.
        val builder = AlertDialog.Builder(activity!!)

        // Inflated with no parent, which the InflateParams suppression covers. If this chain
        // yields null, no view is set and the dialog is created empty.
        activity?.layoutInflater?.inflate(layoutRes, null)?.run {
            findViewById<Button>(R.id.btn_positive)?.let {
                // The fragment itself is passed so the listener can dismiss it, since a tap does
                // not close the dialog here.
                it.setOnClickListener { _ -> dialogListener?.onDialogPositiveClick(this@SubscriptionWarningDialogFragment) }
                it.text = positiveButtonText
            }
            findViewById<Button>(R.id.btn_cancel)?.let {
                it.setOnClickListener { _ -> dialogListener?.onDialogNegativeClick(this@SubscriptionWarningDialogFragment) }
                it.text = negativeButtonText
            }
            findViewById<TextView>(R.id.tv_title)?.let { it.text = title }
            // The message view id comes from the SDK's resources, while the other ids come from
            // the app's.
            findViewById<TextView>(com.calnovo.sdk.R.id.tv_message)?.let { it.text = message }
            findViewById<ImageView>(R.id.iv_cover)?.let { imageView ->
                val image = latestIssueCoverImage
                // newInstance takes a non-null string, so the image is null here only when the
                // arguments were not set that way.
                if (image != null) {
                    ImageLoader.load(
                        imageView,
                        IdNormalizer.normalize(image),
                        RoundedCorners(resources.getDimensionPixelOffset(R.dimen.rounded_image_corner))
                    )
                }
            }
            // Inside run, this is the inflated root view, not the fragment.
            builder.setView(this)
        }
        return builder.create()
    }

    fun setSubscriptionWarningDialogListener(subscriptionWarningDialogListener: SubscriptionWarningDialogListener) {
        dialogListener = subscriptionWarningDialogListener
    }

    interface SubscriptionWarningDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    companion object {
        val TAG: String = SubscriptionWarningDialogFragment::class.java.simpleName

        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"
        private const val LAYOUT_RES_EXTRA = "LAYOUT_RES_EXTRA"
        private const val TITLE_POSITIVE_BUTTON = "TITLE_POSITIVE_BUTTON"
        private const val TITLE_NEGATIVE_BUTTON = "TITLE_NEGATIVE_BUTTON"
        private const val LATEST_ISSUE_COVER_IMAGE_EXTRA = "LATEST_ISSUE_COVER_IMAGE_EXTRA"

        /**
         * Every argument is required, but the click listener is not part of the Bundle and must be
         * set separately after creation.
         */
        fun newInstance(
            latestIssueCoverImage: String,
            @LayoutRes layoutRes: Int,
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String
        ): SubscriptionWarningDialogFragment {
            return SubscriptionWarningDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(LATEST_ISSUE_COVER_IMAGE_EXTRA, latestIssueCoverImage)
                    putInt(LAYOUT_RES_EXTRA, layoutRes)
                    putString(MESSAGE_EXTRA, message)
                    putString(TITLE_EXTRA, title)
                    putString(TITLE_POSITIVE_BUTTON, positiveButton)
                    putString(TITLE_NEGATIVE_BUTTON, negativeButton)
                }
            }
        }
    }
}
