/*
 * The paging flow is built once, from the signed-in user's id and a page size of 20. It is cached
 * in viewModelScope so collectors share it. The selection is a snapshot state list, so
 * selectedCount and isSelected update the list as titles are toggled. The screen passes its
 * LazyPagingItems into select-all, delete, refresh and retry, because the view model holds only
 * the flow. Unfollowing runs on the IO dispatcher. Only after the loop finishes is the selection
 * cleared, selection mode left and the list refreshed.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.horticulture.magazine.R
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.domain.followitem.FollowItemInteractor
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.profile.domain.FollowedItemsListInteractor
import com.calnovo.baseapplication.profile.presentation.view.FollowedItemsListActivity
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cf.Publication
import user.UserManagerRepository

/**
 * The user's followed titles (favourites), paged from the backend. Opened from the profile
 * ([EXTRA_SHOW_ALL] true) the list can be edited: a long press or the edit action starts
 * selection mode, and delete unfollows the selected titles and reloads the list.
 */
@HiltViewModel
class FollowedItemsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    followedItemsListInteractor: FollowedItemsListInteractor,
    private val followItemInteractor: FollowItemInteractor,
    userManagerRepository: UserManagerRepository,
    private val issueNavigator: IssueNavigator,
    private val homeNavigator: HomeNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    val snackbarHost = SnackbarHostState()

    /**
     * Read from the saved-state handle under EXTRA_SHOW_ALL, which getCallingIntent puts on the
     * intent. When the key is absent the value is false, and long presses do nothing.
     */
    val deleteIssuesEnabled: Boolean = savedStateHandle.get<Boolean>(EXTRA_SHOW_ALL) ?: false

    val followedIssuesPager: Flow<PagingData<Publication>> =
        followedItemsListInteractor.getPager(userManagerRepository.getUserId(), PAGE_SIZE).flow.cachedIn(viewModelScope)

    var selectionMode by mutableStateOf(false)
        private set

    private val selected = mutableStateListOf<Publication>()

    val selectedCount: Int
        get() = selected.size

    fun isSelected(publication: Publication) = publication in selected

    /**
     * Switching selection mode either way also empties the selection. Entering it starts with
     * nothing selected, and leaving it keeps no earlier picks.
     */
    fun toggleSelectionMode() {
        selectionMode = !selectionMode
        selected.clear()
    }

    fun toggleSelectAll(pagingItems: LazyPagingItems<Publication>) {
        // Select-all is a toggle decided by count. With 5 items loaded and 5 selected, it clears.
        // With 3 of 5 selected, it replaces the selection with all 5. peek reads items without
        // triggering page loads, and mapNotNull drops null placeholders.
        if (selected.size == pagingItems.itemCount) {
            selected.clear()
        } else {
            selected.clear()
            selected.addAll((0 until pagingItems.itemCount).mapNotNull { pagingItems.peek(it) })
        }
    }

    private fun toggle(publication: Publication) {
        // remove returns false when the title was not selected, so one call flips membership: a
        // selected title is removed, any other is added.
        if (!selected.remove(publication)) selected.add(publication)
    }

    /**
     * In selection mode a tap flips the title's selection. Otherwise it opens that title's
     * publication list with SORT_BY_DATE.
     */
    fun onIssueClick(publication: Publication, @Suppress("UNUSED_PARAMETER") imageView: ImageView?) {
        if (selectionMode) {
            toggle(publication)
        } else {
            issueNavigator.navigateToPublicationList(publication.publicationId, SORT_BY_DATE)
        }
    }

    fun onIssueLongClick(publication: Publication) {
        // Only the editable list reacts. A long press enters selection mode and selects the
        // pressed title in the same gesture.
        if (!deleteIssuesEnabled) return
        if (!selectionMode) selectionMode = true
        toggle(publication)
    }

    fun removeFavorites(pagingItems: LazyPagingItems<Publication>) {
        // The selection is copied before launching, so the unfollow loop works on a fixed list
        // even if the selection changes while it runs.
        val toRemove = selected.toList()
        viewModelScope.launch {
            try {
                withContext(coroutineDispatchers.io()) {
                    toRemove.forEach { followItemInteractor.unfollow(it.publicationId) }
                }
            } catch (e: Exception) {
                snackbarHost.showSnackbar(context.getString(R.string.profile_error_unexpected))
                return@launch
            }
            selected.clear()
            selectionMode = false
            pagingItems.refresh()
        }
    }

    fun onEmptyButtonClick() {
        homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab())
    }

    fun onRefreshClick(pagingItems: LazyPagingItems<Publication>) = pagingItems.refresh()

    fun onRetryClick(pagingItems: LazyPagingItems<Publication>) = pagingItems.retry()

    companion object {
        const val EXTRA_SHOW_ALL = "EXTRA_SHOW_ALL"
        private const val PAGE_SIZE = 20
        private const val SORT_BY_DATE = 0

        // Builds the intent for the followed list. showAll becomes deleteIssuesEnabled in the new
        // view model.
        fun getCallingIntent(context: Context, showAll: Boolean): Intent =
            Intent(context, FollowedItemsListActivity::class.java).putExtra(EXTRA_SHOW_ALL, showAll)
    }
}
