package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The download progress of one library issue: a spinner while the download is requested or
 * queued, a bar of 0 to 100 while it runs, and a full bar once finished.
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        // All progress values are percentages from 0 to 100.
        max = 100
    }

    fun setIndeterminate() {
        isIndeterminate = true
    }

    fun setDeterminate() {
        isIndeterminate = false
    }

    fun setProgress(progress: Float) {
        // Truncates toward zero, e.g. 42.9 becomes 42.
        setProgress(progress.toInt())
    }

    fun setFinish() {
        // Indeterminate mode is cleared first, so the full bar is actually drawn.
        isIndeterminate = false
        setProgress(max)
    }
}
