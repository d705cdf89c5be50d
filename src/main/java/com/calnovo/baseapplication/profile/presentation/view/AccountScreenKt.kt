/*
 * Builds the account settings screen from AccountViewModel state: rows for email, user ID, change
 * password and sign out, with each click handed to a view model method. The email and
 * change-password rows appear only while their matching view model flags are true. A log-out
 * confirmation dialog and a loading dialog are layered over the rows, each driven by its own view
 * model flag, so the screen only reads state and forwards events.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.baseapplication.profile.presentation.components.LoadingDialog
import com.calnovo.baseapplication.profile.presentation.components.SettingsItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel
import window.WindowSize

@Composable
fun AccountScreen(windowSize: WindowSize) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so its state
    // survives recomposition of this screen.
    val viewModel: AccountViewModel = viewModel()
    // Sharing the view model's snackbar state lets messages it posts appear here, and the host
    // sizes them by windowSize.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) }
    ) {
        Column {
            if (viewModel.showEmail) {
                SettingsItemRow(viewModel.email, drawableRsc = R.drawable.ic_account_circle_black_24_px)
            }
            SettingsItemRow(
                stringResource(R.string.profile_account_userid),
                onClick = viewModel::onUserIdClick
            )
            if (viewModel.showChangePassword) {
                SettingsItemRow(
                    stringResource(R.string.profile_account_changepassword),
                    onClick = viewModel::onChangePasswordClick
                )
            }
            SettingsItemRow(
                stringResource(R.string.profile_account_signout),
                onClick = viewModel::onSignOutClick
            )
        }
        // Tapping outside the dialog and pressing Cancel both call the same dismiss handler; only
        // OK reaches onSignOutConfirmationClick.
        if (viewModel.showLogOutConfirmationDialog) {
            AlertDialog(
                onDismissRequest = viewModel::onDismissLogOutConfirmationDialog,
                buttons = {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.End
                    ) {
                        TextButton(
                            onClick = viewModel::onDismissLogOutConfirmationDialog,
                            content = LogOutDialogLambdas.lambda1
                        )
                        TextButton(
                            onClick = viewModel::onSignOutConfirmationClick,
                            content = LogOutDialogLambdas.lambda2
                        )
                    }
                },
                text = LogOutDialogLambdas.lambda3
            )
        }
        // Shown whenever isLoading is true, regardless of whether the confirmation dialog flag is
        // also set.
        if (viewModel.isLoading) {
            LoadingDialog()
        }
    }
}
