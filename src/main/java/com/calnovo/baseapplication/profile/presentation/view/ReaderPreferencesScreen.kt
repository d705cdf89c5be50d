/*
 * Renders the reader preferences section: a header, a switch for thumbnail navigation and a
 * dropdown for reading mode, all bound to ReaderPreferencesViewModel. Both controls show values
 * read from the model and report user changes through its handlers, so the model owns the state
 * and the screen only displays it.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.presentation.components.DropdownPreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.components.PreferenceHeader
import com.calnovo.baseapplication.profile.presentation.components.SwitchPreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel

@Composable
fun ReaderPreferencesScreen() {
    // The model is obtained inside the body with no parameter, so it comes from the nearest
    // ViewModelStoreOwner, such as the hosting fragment, and callers cannot supply their own.
    val model: ReaderPreferencesViewModel = viewModel()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PreferenceHeader(stringResource(R.string.profile_preferences_reader))
        // The switch reflects model.thumbnailNavigation. Toggling only calls the handler, so the
        // new position shows once the model updates that value.
        SwitchPreferenceItemRow(
            title = stringResource(R.string.profile_preferences_reader_thumbnail_title),
            description = stringResource(R.string.profile_preferences_peader_thumbnail_description),
            checked = model.thumbnailNavigation,
            onCheckedChange = model::onThumbnailNavigationChange
        )
        // The dropdown lists model.readModeOptions and marks model.readMode as selected. Each pick
        // is passed to onReadModeOptionSelected.
        DropdownPreferenceItemRow(
            title = stringResource(R.string.profile_preferences_reader_reading_mode_title),
            description = stringResource(R.string.profile_preferences_reader_reading_mode_description),
            items = model.readModeOptions,
            selectedItem = model.readMode,
            onItemSelected = model::onReadModeOptionSelected,
        )
    }
}
