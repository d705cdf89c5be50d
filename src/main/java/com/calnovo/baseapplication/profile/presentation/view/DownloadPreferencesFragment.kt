/*
 * Fragment whose view is a Compose host built by createComposeView showing
 * DownloadPreferencesScreen; the inflater, container and saved state are not used.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView

class DownloadPreferencesFragment : DownloadPreferencesFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            DownloadPreferencesScreen()
        }
    }
}
