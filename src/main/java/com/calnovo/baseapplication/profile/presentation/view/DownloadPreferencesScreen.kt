/*
 * Draws the download section of the preferences. It shows a header and one switch row. The
 * switch's checked state comes from a DownloadPreferencesViewModel, and each toggle is passed back
 * to it.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.presentation.components.PreferenceHeader
import com.calnovo.baseapplication.profile.presentation.components.SwitchPreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel

@Composable
fun DownloadPreferencesScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the switch
    // state outlives recomposition.
    val model = viewModel<DownloadPreferencesViewModel>()

    Column(
        modifier = Modifier
    ) {
        PreferenceHeader(
            stringResource(R.string.profile_preferences_download)
        )

        // Checked is read from the model rather than held locally, so the switch moves only when
        // downloadUsingCellular changes.
        SwitchPreferenceItemRow(
            title = stringResource(R.string.profile_preferences_download_mobile_data_title),
            description = stringResource(R.string.profile_preferences_download_mobile_data_description),
            checked = model.downloadUsingCellular,
            onCheckedChange = model::onDownloadUsingCellularChange
        )
    }
}
