/*
 * Sets FollowedItemsListScreen as the activity's Compose content, passing in the view model, the
 * window size class and finish as the back action.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import app.theme.setActivityContent
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel
import window.rememberWindowSizeClass

/** The user's followed titles; opened through FollowedItemsListViewModel.getCallingIntent. */
class FollowedItemsListActivity : FollowedItemsListActivityBase() {

    /**
     * viewModels scopes the model to this activity, so the same instance is returned after a
     * configuration change.
     */
    private val viewModel by viewModels<FollowedItemsListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            // goBack simply finishes this activity.
            FollowedItemsListScreen(
                viewModel = viewModel,
                windowSize = rememberWindowSizeClass(this),
                goBack = ::finish,
            )
        }
    }
}
