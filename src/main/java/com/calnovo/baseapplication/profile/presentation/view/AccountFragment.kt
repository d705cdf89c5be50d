/*
 * Hosts the account screen in a fragment whose view is a Compose view, passing AccountScreen the
 * window size class of the host activity.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView
import window.rememberWindowSizeClass

class AccountFragment : AccountFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // requireActivity throws if the fragment is not attached, which cannot happen while the
        // Compose content is running.
        val activity = requireActivity()
        AccountScreen(
            windowSize = rememberWindowSizeClass(activity)
        )
    }
}
