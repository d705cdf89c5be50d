/*
 * Hosts ReaderPreferencesScreen in a fragment derived from HiltReaderPreferencesFragment by
 * returning a Compose view built with createComposeView from onCreateView.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView

class ReaderPreferencesFragment : HiltReaderPreferencesFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView { ReaderPreferencesScreen() }
}
