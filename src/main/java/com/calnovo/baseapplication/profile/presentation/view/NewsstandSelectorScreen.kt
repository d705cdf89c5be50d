/*
 * Shows the newsstands the user can pick from, with a back arrow, pull-to-refresh and full-screen
 * error states. All state is read from NewsstandSelectorViewModel: the list, the current
 * selection, the refreshing flag, the error and the snackbar host state. User actions go straight
 * back to its methods. The window size is used only to lay out snackbars.
 */
package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.ErrorScreen
import com.calnovo.baseapplication.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.baseapplication.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.baseapplication.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.baseapplication.profile.presentation.components.NewsstandSelectorRow
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel
import app.theme.ThemeAccessor
import window.WindowSize

@Composable
fun NewsstandSelectorScreen(
    vm: NewsstandSelectorViewModel,
    onBack: () -> Unit,
    windowSize: WindowSize
) {
    // The scaffold uses the view model's snackbarState as its host state, so snackbars shown
    // through that state appear here.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = vm.snackbarState),
        topBar = {
            val colors = ThemeAccessor.colors
            TopAppBar(
                title = { Text(text = stringResource(R.string.profile_newsstand_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = colors.getSurface()
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(it, windowSize)
        },
    ) {
        // Pulling down calls vm.loadNewsstands. The spinner follows vm.isRefreshing, so it stops
        // only when that flag becomes false.
        SwipeRefresh(
            state = rememberSwipeRefreshState(vm.isRefreshing),
            onRefresh = vm::loadNewsstands,
            modifier = Modifier.fillMaxSize()
        ) {
            // A null errorScreen shows the list. NoNetworkConnection and UnexpectedError each
            // replace it with a screen that has a retry action. Any other ErrorScreen subtype
            // renders nothing.
            when (val errorScreen = vm.errorScreen) {
                null -> LazyColumn {
                    // A row is highlighted when it is equal (==) to vm.currentNewsstand, so
                    // selection follows the newsstand type's equals.
                    items(vm.newsstandsList) { newsstand ->
                        NewsstandSelectorRow(
                            item = newsstand,
                            isSelected = vm.currentNewsstand == newsstand,
                            onClick = { vm.onNewsstandClick(newsstand) }
                        )
                    }
                }
                is ErrorScreen.NoNetworkConnection -> NoNetworkConnectionScreen(errorScreen.retryAction)
                is ErrorScreen.UnexpectedError -> UnexpectedErrorScreen(errorScreen.retryAction)
                else -> {}
            }
        }
    }
}
