/*
 * Builds the Support section of the profile as a top-aligned column of setting rows inside a
 * Scaffold. The Scaffold's snackbar host state comes from SupportViewModel, so messages the model
 * posts appear here, placed by the window size passed in. The how-to-navigate, FAQ and contact-us
 * rows always show. An external link row sits between FAQ and contact-us only when the model
 * reports an external URL. Each row's title comes from a string resource, and its click goes to
 * the matching model method.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.baseapplication.profile.presentation.components.SettingsItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel
import window.WindowSize

@Composable
internal fun SupportScreen(
    windowSize: WindowSize
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so recomposition
    // does not create a new model or snackbar state.
    val model: SupportViewModel = viewModel()
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = model.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsItemRow(
                title = stringResource(R.string.profile_support_howtonavigate),
                onClick = model::onHowToNavigateClick
            )
            SettingsItemRow(
                title = stringResource(R.string.profile_support_faq),
                onClick = model::onFaqClick
            )
            // The check runs on each recomposition, so the row appears or disappears whenever the
            // model's answer changes.
            if (model.hasExternalUrl()) {
                SettingsItemRow(
                    title = stringResource(R.string.external_url_title),
                    onClick = model::onExternalUrlClick
                )
            }
            SettingsItemRow(
                title = stringResource(R.string.profile_support_contactus),
                onClick = model::onContactUsClick
            )
        }
    }
}
