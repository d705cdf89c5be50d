/*
 * Shows the user's followed publications as a paged grid, with a selection mode for removing
 * several at once. FollowedItemsListScreen collects the view model's pager once and passes the
 * same LazyPagingItems to the toolbar and the content. That way item counts, select-all and
 * removal all act on one paging snapshot. The view model holds the shared state, such as
 * selectionMode, selectedCount and deleteIssuesEnabled, and these composables read it on every
 * recomposition. Each click is sent back to the view model, often together with pagingItems so it
 * can refresh or inspect the list.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.GridCells
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.baseapplication.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.baseapplication.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.baseapplication.issue.presentation.view.components.IssueCard
import com.calnovo.baseapplication.profile.presentation.components.FavoritesEmptyContent
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel
import common.isNetworkError
import cf.Publication
import app.theme.ThemeAccessor
import ui.PagingState
import window.WindowSize
import ui.toState

/**
 * Entry composable that wires the paging data, the back behaviour, the toolbar, the snackbar host
 * and the content into one Scaffold.
 */
@Composable
internal fun FollowedItemsListScreen(
    viewModel: FollowedItemsListViewModel,
    windowSize: WindowSize,
    goBack: () -> Unit
) {
    // Collected here, above both the toolbar and the content, so both use one LazyPagingItems
    // instance instead of each starting its own collection.
    val pagingItems = viewModel.followedIssuesPager.collectAsLazyPagingItems()

    // The handler is enabled only in selection mode, so system back leaves selection mode first.
    // Outside selection mode, back falls through to the default handling.
    BackHandler(enabled = viewModel.selectionMode, onBack = viewModel::toggleSelectionMode)

    // The snackbar host is given the window size, so snackbars raised by the view model can size
    // themselves for the current window.
    Scaffold(
        topBar = {
            FollowedItemsToolbar(
                viewModel = viewModel,
                goBack = goBack,
                pagingItems = pagingItems
            )
        },
        snackbarHost = {
            SnackbarHostWithWindowSize(
                viewModel.snackbarHost,
                windowSize
            )
        }
    ) {
        FollowedItemsContent(
            viewModel,
            pagingItems,
            windowSize
        )
    }
}

/**
 * Toolbar with two modes, chosen by viewModel.selectionMode. Normal mode shows the favorites
 * title, a back arrow that calls goBack, and an edit action. Selection mode shows a selection
 * count, a back arrow that leaves selection mode, and a delete action.
 */
@Composable
private fun FollowedItemsToolbar(
    viewModel: FollowedItemsListViewModel,
    goBack: () -> Unit,
    pagingItems: LazyPagingItems<Publication>
) {
    // A Box wraps the app bar so the selection-mode divider can be drawn over its bottom edge.
    Box {
        TopAppBar(
            title = {
                if (!viewModel.selectionMode) {
                    Text(
                        text = stringResource(id = R.string.profile_favorites),
                        style = ThemeAccessor.typography.h3,
                    )
                } else {
                    // Read once here so the zero check and the formatted string use the same
                    // value.
                    val selectedCount = viewModel.selectedCount
                    Text(
                        text = if (selectedCount == 0) {
                            stringResource(id = R.string.bulk_select_hint_issues)
                        } else {
                            stringResource(id = R.string.my_lib_n_selected, selectedCount)
                        },
                        style = ThemeAccessor.typography.h4.copy(fontWeight = FontWeight.Bold),
                    )
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = if (!viewModel.selectionMode) goBack else viewModel::toggleSelectionMode
                ) {
                    // The back arrow has no content description.
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                if (viewModel.deleteIssuesEnabled) {
                    // Both the edit and delete actions are hidden entirely unless
                    // deleteIssuesEnabled is true.
                    if (!viewModel.selectionMode) {
                        // Entering selection mode is disabled while the list has no loaded items,
                        // and the icon tint switches to the disabled colour to match.
                        val enabled = pagingItems.itemCount > 0
                        IconButton(
                            onClick = viewModel::toggleSelectionMode,
                            enabled = enabled
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_action_edit),
                                contentDescription = stringResource(id = R.string.bulk_select_hint_bookmarks),
                                tint = if (enabled) ThemeAccessor.colors.getPrimary() else ThemeAccessor.colors.getOnSurfaceDisabled()
                            )
                        }
                    } else {
                        // Deletion is enabled only with at least one item selected.
                        // removeFavorites receives pagingItems, so the view model can act on the
                        // current list.
                        val enabled = viewModel.selectedCount > 0
                        IconButton(
                            onClick = { viewModel.removeFavorites(pagingItems) },
                            enabled = enabled
                        ) {
                            Icon(
                                painter = painterResource(id = com.calnovo.sdk.R.drawable.ic_action_delete),
                                contentDescription = stringResource(id = R.string.delete),
                                tint = if (enabled) ThemeAccessor.colors.getPrimary() else ThemeAccessor.colors.getOnSurfaceDisabled()
                            )
                        }
                    }
                }
            },
            backgroundColor = ThemeAccessor.colors.getSurface()
        )
        // A 2dp primary-colour line under the app bar marks that selection mode is active.
        if (viewModel.selectionMode) {
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                color = ThemeAccessor.colors.getPrimary(),
                thickness = 2.dp
            )
        }
    }
}

/**
 * Chooses between the empty view, the grid (real or placeholder) and an error view, based on the
 * state derived from pagingItems.
 */
@Composable
private fun FollowedItemsContent(
    viewModel: FollowedItemsListViewModel,
    pagingItems: LazyPagingItems<Publication>,
    windowSize: WindowSize
) {

    // The when binds state so the Error branch can read state.error through a smart cast.
    when (val state = pagingItems.toState()) {
        PagingState.Empty -> {
            FavoritesEmptyContent(viewModel::onEmptyButtonClick)
        }

        is PagingState.Loaded, PagingState.Loading -> {
            // Loaded and Loading share one layout. isLoading only switches the grid to placeholder
            // cards and turns off swipe-to-refresh.
            val isLoading = state is PagingState.Loading
            // isRefreshing is always false here, so the refresh indicator is never held visible by
            // this state. A swipe only calls onRefreshClick with the current items.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = false),
                onRefresh = { viewModel.onRefreshClick(pagingItems) },
                swipeEnabled = !isLoading
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The select-all row slides in only while selection mode is on. Tapping
                    // anywhere on the row toggles select-all through the view model.
                    AnimatedVisibility(visible = viewModel.selectionMode) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clickable { viewModel.toggleSelectAll(pagingItems) }
                                .padding(16.dp)
                        ) {
                            // The checkbox shows checked when the selected count equals the loaded
                            // item count, for example 12 of 12. onCheckedChange is null, so the
                            // clickable row handles taps instead.
                            Checkbox(
                                checked = pagingItems.itemCount == viewModel.selectedCount,
                                onCheckedChange = null
                            )
                            Text(text = stringResource(id = R.string.select_all))
                        }
                    }
                    FollowedItemsGrid(
                        itemCount = if (isLoading) {
                            // Int.MAX_VALUE lets the lazy grid fill every visible cell with a
                            // placeholder while loading. The grid composes only the cells on
                            // screen, so this large count does not create that many cards.
                            Int.MAX_VALUE
                        } else {
                            pagingItems.itemCount
                        },
                        itemContent = { index ->
                            // While loading, placeholder cards are shown instead of real items
                            val publication = if (isLoading) {
                                Publication.empty
                            } else {
                                // Reading an index through LazyPagingItems also tells Paging which
                                // position is being shown, which lets it load more pages as the
                                // user scrolls. The result can be null for a not-yet-loaded slot,
                                // and the let below then draws nothing.
                                pagingItems[index]
                            }

                            publication?.let {
                                // Placeholders are never shown as selected. Clicks pass the
                                // clicked view on as an ImageView when it is one, or null
                                // otherwise.
                                IssueCard(
                                    issue = it,
                                    windowSize = windowSize,
                                    isPlaceholder = isLoading,
                                    isSelected = !isLoading && viewModel.isSelected(it),
                                    onLegacyClick = { imageView ->
                                        viewModel.onIssueClick(it, imageView as? ImageView)
                                    },
                                    onLongClick = {
                                        viewModel.onIssueLongClick(it)
                                    }
                                )
                            }
                        }
                    )
                }

            }

        }

        is PagingState.Error -> {
            // One retry lambda is shared by both error screens, so either one retries through the
            // view model with the same pagingItems.
            val onRetry = { viewModel.onRetryClick(pagingItems) }
            // Network errors get the no-connection screen. Every other error gets the generic
            // unexpected-error screen.
            if (state.error.isNetworkError()) {
                NoNetworkConnectionScreen(onRetry)
            } else {
                UnexpectedErrorScreen(onRetry)
            }
        }

    }
}

/**
 * Grid with a fixed column count, where each cell is filled by itemContent for its index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FollowedItemsGrid(
    itemCount: Int,
    itemContent: @Composable (Int) -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // The column count depends on the current configuration
    val columns: Int = remember(configuration) {
        // The column count comes from an integer resource, so resource qualifiers can supply
        // different values. It is re-read only when the configuration changes, for example after a
        // rotation.
        context.resources.getInteger(R.integer.issues_columns)
    }

    LazyVerticalGrid(
        cells = GridCells.Fixed(columns),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Index-based items: the grid only knows a count, and the caller maps each index to a real
        // or placeholder card.
        items(
            itemCount
        ) {
            itemContent(it)
        }
    }
}
