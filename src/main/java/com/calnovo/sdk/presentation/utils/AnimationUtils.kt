package com.calnovo.sdk.presentation.utils

import android.view.View

/** The reader bars' slide in and out at the bottom of the screen. */
object AnimationUtils {
    private const val DURATION_MS = 200L

    fun slideUpFromBottom(view: View) {
        view.visibility = View.VISIBLE
        // Starts one view height below its place; a view not yet laid out has height 0 and appears
        // without sliding.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(DURATION_MS)
    }

    fun slideDownBottom(view: View) {
        // The view is set GONE only once the slide ends, so it stays visible while it moves out.
        view.animate().translationY(view.height.toFloat()).setDuration(DURATION_MS).withEndAction { view.visibility = View.GONE }
    }
}
