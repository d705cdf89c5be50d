package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle

/**
 * Sentinel for a list position that does not exist; list positions start at zero.
 */
const val NOT_FOUND_POSITION = -1

/**
 * Factory that packs every SignInFragment argument; expandHeight false keeps the layout's own
 * height.
 */
fun newInstanceOfSignInFragment(
    title: String,
    sourceScreen:String, expandHeight: Boolean = false
) = SignInFragment().apply {
    arguments = Bundle().apply {
        // Sign in title to be shown on the view, so the same authentication view
        // can be used in different situations
        putString(SignInFragment.EXTRA_SIGN_IN_TITLE, title)
        // We define the source screen where sign in process is starting
        putString(SignInFragment.EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN, sourceScreen)
        // Expand height flag for full screen view
        putBoolean(SignInFragment.EXTRA_EXPAND_HEIGHT, expandHeight)
    }
}
