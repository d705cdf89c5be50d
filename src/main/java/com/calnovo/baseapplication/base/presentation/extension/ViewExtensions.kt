package com.calnovo.baseapplication.base.presentation.extension

import android.os.SystemClock
import android.view.View

private const val CLICK_DEBOUNCE_MILLIS = 600L

/** Runs [action] on a click, ignoring further clicks until [CLICK_DEBOUNCE_MILLIS] have passed. */
fun View.setClickListenerWithDebounce(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Zero marks "not clicked yet". Each view keeps its own lastClick: clicks at 1000, 1500
        // and 1600 ms run at 1000 and at 1600 (600 ms apart).
        if (lastClick == 0L || now - lastClick >= CLICK_DEBOUNCE_MILLIS) {
            lastClick = now
            action()
        }
    }
}
