package com.calnovo.baseapplication.profile.presentation.view.custom.sync_library

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.ViewProgressButtonBinding

/**
 * The "sync library" button: a label that turns into a progress indicator while the sync runs.
 * Its presenter is injected by Hilt (see BaseProgressButton).
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseProgressButton(context, attrs, defStyleAttr), SyncLibraryView {

    lateinit var presenter: ProgressButtonPresenter

    /**
     * This must stay above the init block, because property initialisers run in order and
     * showProgress uses the binding.
     */
    private val binding = ViewProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The button starts idle: label shown, button enabled.
     */
    init {
        showProgress(false)
    }

    fun setText(text: CharSequence) {
        binding.textProgressButton.text = text
    }

    override fun showProgress(inProgress: Boolean) {
        binding.progressbarProgressButton.visibility = if (inProgress) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the label's space in the layout while the progress
        // shows.
        binding.textProgressButton.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        // Disabled while in progress, so further taps start nothing.
        isEnabled = !inProgress
    }
}
