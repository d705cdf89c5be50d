/*
 * Draws the notification settings screen from a NotificationsPreferencesViewModel. The Scaffold
 * uses the view model's snackbar host state, so messages posted there appear through
 * SnackbarHostWithWindowSize, which is sized by windowSize. Switch rows appear only once
 * preferences are non-null, and each row is gated by its own view-model flag. Toggling a row calls
 * the matching view-model handler. A loading dialog sits on top while isLoading is true.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.baseapplication.profile.presentation.components.LoadingDialog
import com.calnovo.baseapplication.profile.presentation.components.PreferenceHeader
import com.calnovo.baseapplication.profile.presentation.components.SwitchPreferenceItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel
import window.WindowSize

@Composable
fun NotificationsPreferencesScreen(windowSize: WindowSize) {
    // viewModel() takes the instance from the nearest ViewModelStoreOwner, so the same view model
    // survives recomposition.
    val viewModel = viewModel<NotificationsPreferencesViewModel>()
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = {
            SnackbarHostWithWindowSize(windowSize = windowSize, hostState = it)
        }
    ) {
        val notificationsPreferences = viewModel.notificationPreferences
        // While preferences are still null, no header or rows are drawn, and only the loading
        // dialog can show.
        if (notificationsPreferences != null) {
            Column {
                PreferenceHeader(title = stringResource(id = R.string.profile_preferences_notifications))
                // A row is left out entirely when its flag is false, so this screen can show a
                // header with no rows.
                if (viewModel.showDeliveryEmailNotification) {
                    SwitchPreferenceItemRow(
                        title = stringResource(id = R.string.profile_preferences_notifications_new_issue_title),
                        description = stringResource(id = R.string.profile_preferences_notifications_new_issue_description),
                        onCheckedChange = viewModel::onDeliveryNotificationsChange,
                        checked = notificationsPreferences.allowDeliveryNotification
                    )
                }
                if (viewModel.showMarketingEmailNotification) {
                    SwitchPreferenceItemRow(
                        title = stringResource(id = R.string.profile_preferences_notifications_marketing_title),
                        description = stringResource(id = R.string.profile_preferences_notifications_marketing_description),
                        onCheckedChange = viewModel::onMarketingNotificationsChange,
                        checked = notificationsPreferences.allowMarketingNotification
                    )
                }
            }
        }
        // This check sits outside the null check, so the dialog can show both before and after
        // preferences load.
        if (viewModel.isLoading) {
            LoadingDialog()
        }
    }
}
