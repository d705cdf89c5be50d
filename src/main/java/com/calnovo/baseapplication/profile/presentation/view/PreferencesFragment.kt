/*
 * Hosts the Compose PreferencesScreen in a fragment extending HiltPreferencesFragment, using the
 * view that createComposeView builds as the fragment's content.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView

class PreferencesFragment : HiltPreferencesFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView { PreferencesScreen() }
}
