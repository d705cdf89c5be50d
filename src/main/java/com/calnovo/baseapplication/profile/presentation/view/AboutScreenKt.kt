/*
 * Builds the About section of the profile as a top-aligned column of tappable setting rows inside
 * a Scaffold. The Scaffold's snackbar host state comes from AboutViewModel, so messages the model
 * posts appear on this screen. Terms of service, privacy policy, CCPA and do-not-sell rows appear
 * only when the model's matching check returns true. The third-party libraries and version rows
 * always show. Every row's click is forwarded to the model through a method reference.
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
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel
import window.WindowSize

@Composable
internal fun AboutScreen(
    windowSize: WindowSize
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the same
    // model and its snackbar state are kept across recompositions.
    val model: AboutViewModel = viewModel()
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = model.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (model.showTermsOfService()) {
                SettingsItemRow(
                    title = stringResource(R.string.profile_about_terms_of_service),
                    onClick = model::onTermsOfServiceClick
                )
            }

            if (model.showPrivacyPolicy()) {
                SettingsItemRow(
                    title = stringResource(R.string.profile_about_privacy_policy),
                    onClick = model::onPrivacyPolicyClick
                )
            }

            SettingsItemRow(
                title = stringResource(R.string.profile_about_third_party_libraries),
                onClick = model::onThirdPartyClick
            )

            // Unlike the resource-backed rows above, the CCPA, do-not-sell and version titles are
            // read from the model, so their text is decided there.
            if (model.showCCPA()) {
                SettingsItemRow(
                    title = model.CCPATitle,
                    onClick = model::onCCPAClick
                )
            }

            if (model.showDoNotSellMyData()) {
                SettingsItemRow(
                    title = model.doNotSetMyDataTitle,
                    onClick = model::onDoNotSellMyDataClick
                )
            }

            SettingsItemRow(
                title = model.versionTitle,
                subtitle = model.versionSubtitle,
                onClick = model::onVersionClick
            )
        }
    }
}
