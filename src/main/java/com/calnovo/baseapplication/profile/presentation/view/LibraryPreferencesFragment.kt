/*
 * Hosts the library preferences in a fragment by returning a Compose view instead of inflating a
 * layout.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView

/**
 * Library and storage preferences shown as a Compose view.
 */
class LibraryPreferencesFragment : LibraryPreferencesFragmentBase() {

    /**
     * The inflater, container and saved state go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        createComposeView(content = libraryPreferencesContent)
}
