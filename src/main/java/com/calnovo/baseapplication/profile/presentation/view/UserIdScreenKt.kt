/*
 * Shows the user id as the title of a single settings row, read from a view model scoped to the
 * nearest ViewModelStoreOwner.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import com.calnovo.baseapplication.profile.presentation.components.SettingsItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel

@Composable
fun UserIdScreen() {
    val viewModel = viewModel<UserIdViewModel>()
    Column {
        SettingsItemRow(
            title = viewModel.userId,
        )
    }
}
