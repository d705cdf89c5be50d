/*
 * Builds the profile settings list as a scrolling column of SettingsItemRow entries, each wired to
 * a ProfileViewModel click handler. Account, preferences, support and about rows always appear.
 * The two payment rows, favorites and the newsstand selector appear only when the matching model
 * flag is true. The screen keeps no state of its own: it reads titles, flags and newsstand details
 * from the model and forwards taps to it by method reference.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.presentation.components.SettingsItemRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel

/**
 * The default argument gets the view model from the nearest ViewModelStoreOwner, and a caller such
 * as a preview or test can pass its own instance instead.
 */
@Composable
fun ProfileScreen(
    model: ProfileViewModel = viewModel()
) {
    // Vertical scrolling keeps the lower rows reachable when the optional rows push the list past
    // the screen height.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The account row takes its title from the model rather than from a string resource, so
        // its label can change at runtime.
        SettingsItemRow(
            title = model.accountTitle,
            drawableRsc = R.drawable.ic_account,
            onClick = model::onAccountClick
        )
        if (model.showGiapMigrationInfo) {
            SettingsItemRow(
                title = stringResource(R.string.profile_paymentinformation),
                drawableRsc = R.drawable.ic_restore_purchases,
                onClick = model::onGiapMigrationClick,
            )
        }
        if (model.showPaymentSummary) {
            SettingsItemRow(
                title = stringResource(R.string.profile_paymentinformation),
                drawableRsc = R.drawable.ic_subscriptions,
                onClick = model::onPaymentSummaryClick
            )
        }
        if (model.showFavorites) {
            SettingsItemRow(
                title = stringResource(R.string.profile_favorites),
                drawableRsc = R.drawable.ic_favorite,
                onClick = model::onFavoritesClick
            )
        }
        SettingsItemRow(
            title = stringResource(R.string.profile_preferences),
            drawableRsc = R.drawable.ic_settings,
            onClick = model::onPreferencesClick
        )
        SettingsItemRow(
            title = stringResource(R.string.profile_support),
            drawableRsc = R.drawable.ic_help,
            onClick = model::onSupportClick
        )
        SettingsItemRow(
            title = stringResource(R.string.profile_about),
            drawableRsc = R.drawable.ic_info,
            onClick = model::onAboutClick
        )
        // The newsstand row loads its icon from a URL rather than a drawable and shows the store
        // name as a subtitle. It also passes a modifier that clips to a circle and sets a 20dp
        // size.
        if (model.showNewsstandSelector) {
            SettingsItemRow(
                title = stringResource(R.string.profile_store),
                subtitle = model.newsstandName,
                iconUrl = model.newsstandIcon,
                onClick = model::onNewsstandSelectorClick,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
            )
        }
    }
}
