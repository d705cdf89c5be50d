package uiutils

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import fh.createSnackbar

/**
 * A long snackbar with [message] over the screen's content, not yet shown; [actionText], when
 * given, is a button that dismisses it. Null when the screen has no content view.
 */
fun Activity.showSnackbar(message: String, actionText: String? = null): Snackbar? =
    createSnackbar(message)?.apply {
        // The action only dismisses; the caller still has to call show().
        actionText?.let { text -> setAction(text) { dismiss() } }
    }
