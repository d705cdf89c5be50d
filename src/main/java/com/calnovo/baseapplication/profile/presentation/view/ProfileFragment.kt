package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.createComposeView

/**
 * Profile tab shown as a Compose view, reusing the library preferences content.
 */
class ProfileFragment : LibraryPreferencesFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        createComposeView(content = LibraryPreferencesComposables.lambda1)
}
