/*
 * Hosts ProfileScreen in a Compose view backed by a fragment-scoped ProfileViewModel, reports a
 * screen-tracking event on each resume and asks the view model to refresh after any activity
 * result.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.theme.createComposeView
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel

class ProfileFragment : HiltProfileFragment() {

    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            ProfileScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackProfileScreen()
    }

    /**
     * Refreshes for every request and result code, including cancelled results, since neither
     * value is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refresh()
    }

    fun refresh() {
        viewModel.refresh()
    }
}
