/*
 * Lists preference entries for library, download options, reader and, when allowed, notifications.
 * Each entry takes its title from a string resource and passes clicks to a PreferencesViewModel
 * handler.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.presentation.components.SettingsItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel

@Composable
fun PreferencesScreen() {
    // The view model comes from the nearest ViewModelStoreOwner, such as the hosting fragment, so
    // it outlives recomposition.
    val viewModel = viewModel<PreferencesViewModel>()

    Column {
        SettingsItemRow(title = stringResource(id = R.string.profile_preferences_library), onClick = viewModel::onLibraryClick)
        SettingsItemRow(title = stringResource(id = R.string.profile_preferences_download), onClick = viewModel::onDownloadOptionsClick)
        SettingsItemRow(title = stringResource(id = R.string.profile_preferences_reader), onClick = viewModel::onReaderClick)
        // The notifications entry is left out, not disabled, when showNotifications is false. The
        // other three entries always show.
        if (viewModel.showNotifications) {
            SettingsItemRow(
                title = stringResource(id = R.string.profile_preferences_notifications),
                onClick = viewModel::onNotificationsClick
            )
        }
    }
}
