/*
 * Fragment that renders NotificationsPreferencesScreen as Compose content, sized by its host
 * activity's window size class.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.createComposeView
import window.rememberWindowSizeClass

class NotificationsPreferencesFragment : HiltNotificationsPreferencesFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // The size class comes from the host activity, so requireActivity() needs the fragment
            // attached when this content composes.
            val windowSize = rememberWindowSizeClass(requireActivity())
            NotificationsPreferencesScreen(windowSize)
        }
    }
}
