/*
 * Fragment whose whole view is a Compose host showing AboutScreen.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView
import window.rememberWindowSizeClass

/** The About section in a Compose view. */
class AboutFragment : AboutFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The window size class is measured from the host activity, not from the fragment's
        // container.
        AboutScreen(windowSize = rememberWindowSizeClass(requireActivity()))
    }
}
