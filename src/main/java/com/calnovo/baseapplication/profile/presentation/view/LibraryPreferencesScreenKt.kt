/*
 * Draws the library settings screen as one scrolling column whose rows read their values from a
 * shared view model and send user actions back to it. Each row gets localized title and
 * description strings. Clicks, switch changes and dropdown picks go to view model methods, and the
 * view model decides what the rows show next.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.presentation.components.DropdownPreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.components.PreferenceHeader
import com.calnovo.baseapplication.profile.presentation.components.PreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.components.SwitchPreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel

@Composable
fun LibraryPreferencesScreen() {
    // Obtained from the nearest ViewModelStoreOwner, so the same instance survives recomposition
    // and is shared by all the rows below.
    val viewModel = viewModel<LibraryPreferencesViewModel>()
    Column(
        Modifier
            .verticalScroll(rememberScrollState()),
    ) {
        PreferenceHeader(
            title = stringResource(R.string.profile_preferences_library),
        )
        PreferenceItemRow(
            title = stringResource(R.string.profile_preferences_library_sync_title),
            description = stringResource(R.string.profile_preferences_library_sync_description),
            onClick = viewModel::onLibrarySyncClick,
        )
        // When this flag is false, the switch row is left out entirely rather than shown disabled.
        if (viewModel.showAutoDownload) {
            SwitchPreferenceItemRow(
                title = stringResource(R.string.profile_preferences_library_autodownload_title),
                description = stringResource(R.string.profile_preferences_library_autodownload_description),
                checked = viewModel.automaticallyDownloadIssues,
                onCheckedChange = viewModel::onAutomaticDownloadIssuesChange,
            )
        }
        // The current selection is passed in from the view model, and the dropdown only reports a
        // new choice through onItemSelected.
        DropdownPreferenceItemRow(
            title = stringResource(R.string.profile_preferences_library_delete_downloads_title),
            description = stringResource(R.string.profile_preferences_library_delete_downloads_description),
            items = viewModel.autoDeleteDownloadsOptions,
            selectedItem = viewModel.autoDeleteDownloadsValue,
            onItemSelected = viewModel::onAutoDeleteDownloadOptionSelected,
        )
    }
}
