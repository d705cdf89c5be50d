package com.calnovo.baseapplication.library.presentation.presenter

import com.horticulture.magazine.R
import com.calnovo.baseapplication.library.presentation.model.BookmarkGroup
import com.calnovo.baseapplication.library.presentation.model.BookmarkItem
import com.calnovo.baseapplication.library.presentation.model.BookmarkListItem
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.IssueFilters
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.BookmarkSortComparator
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.DefaultSortComparator
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.GroupSortComparator
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.IssueSortComparator
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.OtherSortComparator
import com.calnovo.baseapplication.library.presentation.model.IssueGroup
import com.calnovo.baseapplication.library.presentation.model.IssueListItem
import com.calnovo.baseapplication.library.presentation.model.LibraryDataItem
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState2
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import tracker.LibraryTracker
import librarynavigation.LibraryNavigator
import homenavigation.HomeNavigator
import resources.ResourcesRepository
import user.UserManagerRepository
import java.util.Queue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LibraryPresenter(
    internal val view: LibraryView,
    private val userManagerRepository: UserManagerRepository,
    internal val libraryTracker: LibraryTracker,
    private val libraryNavigator: LibraryNavigator,
    private val homeNavigator: HomeNavigator,
    private val resourcesRepository: ResourcesRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : LibraryContract, BasePresenter(), DownloaderListener {

    private var publicationId: Int? = null
    private var searchQuery: String? = null

    private var itemsToDownloadList: Queue<LibraryIssueItem>? = null

    override fun getDeletionMessage(libraryTabId: LibraryTabId, selectedItemsCount: Int, startDate: String?, endDate: String?): String {
        // The active tab reports deleted bookmarks through a plural resource keyed on the count.
        // Other tabs report issues: a single deletion is described by its start and end dates, and
        // several deletions by their count. With one selected item, the dates may be null.
        return if (libraryTabId == LibraryTabId.ActiveTabId) {
            resourcesRepository.getQuantityString(R.plurals.my_library_bookmarks_deletion_success,
                    selectedItemsCount, selectedItemsCount)
        } else {
            if (selectedItemsCount == 1) {
                resourcesRepository.getString(R.string.my_library_issue_single_deletion_success,
                        startDate, endDate)
            } else {
                resourcesRepository.getString(R.string.my_library_issue_multiple_deletion_success,
                        selectedItemsCount)
            }
        }
    }

    override fun getDownloadedDataSet(): List<LibraryDataItem>? {
        // Only downloaded items pass this filter, so sorting and grouping never see anything else.
        return getAllIssues()
                .filter<LibraryItem>(IssueFilters.filterDownloaded).run {
                    // The sort type decides the result's shape. Date sorts give a flat list of
                    // issue or bookmark rows, while alphabetical sorting gives one group per
                    // publication.
                    when (getCurrentSorting()) {
                        // Items that are neither LibraryIssueItem nor BookmarkItem are dropped by
                        // mapNotNull rather than shown.
                        SortType.DateSorting -> sortedWith(DefaultSortComparator()).mapNotNull {
                            when (it) {
                                is LibraryIssueItem -> IssueListItem(it.copy())
                                is BookmarkItem -> BookmarkListItem(it.copy())
                                else -> null
                            }
                        }
                        SortType.DateAddedSort ->
                            when (LibraryIssueItem::class) {
                                LibraryIssueItem::class -> sortedWith(IssueSortComparator())
                                BookmarkItem::class -> sortedWith(BookmarkSortComparator())
                                else -> sortedWith(OtherSortComparator())
                            }.mapNotNull {
                                when (it) {
                                    is LibraryIssueItem -> IssueListItem(it.copy())
                                    is BookmarkItem -> BookmarkListItem(it.copy())
                                    else -> null
                                }
                            }
                        // Items are bucketed by publicationId, so each group holds every
                        // downloaded item of one publication. The groups, not the items, are then
                        // ordered by GroupSortComparator. The final `as?` yields null instead of
                        // throwing if the list is not a List<LibraryDataItem>, which is why this
                        // method returns a nullable list.
                        SortType.AlphabeticalSort -> groupBy { it.publicationId }
                                .mapNotNull {
                                    when (LibraryIssueItem::class) {
                                        LibraryIssueItem::class -> IssueGroup(it.value.map { i -> (i as LibraryIssueItem).copy() })
                                        BookmarkItem::class -> BookmarkGroup(it.value.map { i -> (i as BookmarkItem).copy() })
                                        else -> null
                                    }
                                }
                                .sortedWith(GroupSortComparator()) as? List<LibraryDataItem>
                    }
                }
    }

    override fun getItemsToDownloadList(): Queue<LibraryIssueItem>? = itemsToDownloadList

    override fun getLibraryTabId(): LibraryTabId {
        // A null pager position falls back to 0, so the tab for position 0 is used before the
        // pager reports one.
        return view.run { getLibraryTabIdByPosition(viewPagerPosition ?: 0) }
    }

    override fun getSearchQuery(): String? = searchQuery

    override fun getSortingSelected(): SortType {
        return getCurrentSorting()
    }

    override fun goBackToMyLibrary() = libraryNavigator.goBack()

    override fun goBackToShop() = homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab())

    /**
     * The indicator is hidden by marking the issue Downloaded. Only issueId selects the row.
     */
    override fun hideDownloadedIndicator(publicationId: Int, issueId: Int) {
        updateIssueViewDownloadStatus(issueId, DownloadStatus.Downloaded)
    }

    override fun loadMyLibrary(publicationId: Int?, forceSync: Boolean) {
        // When no user is logged in, no sync runs and publicationId keeps its previous value. Only
        // the error state is rendered.
        if (userManagerRepository.isUserLogged()) {
            this.publicationId = publicationId
            // The toolbar menu is shown only for the whole library, meaning when no publication
            // filter is given.
            view.setToolbarMenuVisibility(publicationId == null)
            checkLibrarySync(forceSync)
        } else {
            render(LibraryViewState2.ErrorState(LibraryViewState.ContentState))
        }
    }

    override fun onError(publicationId: Int, issueId: Int, e: Exception) {
        // The hide-error coroutine is launched before the IO status update, so it does not wait
        // for that update. Tracking the stop happens last, once the IO step has returned.
        runTask(coroutineDispatchers = coroutineDispatchers, task = {
            launchHideErrorCoroutine(publicationId, issueId)
            withContext(coroutineDispatchers.io(), OnErrorCoroutine(this, issueId))
            libraryTracker.trackActionDownloadStopped(publicationId, issueId)
        })
    }

    override fun onFilterActionSelected() {
        view.showFiltersDialog(getSortingSelected())
    }

    override fun onIssueCompleted(publicationId: Int, issueId: Int) {
        // Shared by the task and both callbacks so they all see the item the task resolves
        val issueItem = Ref.ObjectRef<LibraryIssueItem>()

        // The same issueItem Ref is shared by the task, the success callback and the error
        // callback. The 3000 ms delay keeps the task running for three seconds after the IO step,
        // so IssueCompletedCallback fires only after that pause.
        runTask(coroutineDispatchers = coroutineDispatchers, task = {
            withContext(coroutineDispatchers.io(), OnIssueCompletedCoroutine(issueItem, this, issueId))
            delay(3000)
        }, onSuccess = IssueCompletedCallback(issueItem, this, publicationId, issueId), onError = DownloadErrorCallback(issueItem, this))
    }

    /**
     * The status update on the IO dispatcher finishes before the start is tracked, so the tracker
     * fires after the row state changes.
     */
    override fun onIssueStarted(publicationId: Int, issueId: Int) {
        runTask(coroutineDispatchers = coroutineDispatchers, task = {
            withContext(coroutineDispatchers.io(), OnIssueStartedCoroutine(this, issueId))
            libraryTracker.trackActionDownloadStarted(publicationId, issueId)
        })
    }

    override fun onIssueStopped(publicationId: Int, issueId: Int) {
        runTask(coroutineDispatchers = coroutineDispatchers, task = {
            withContext(coroutineDispatchers.io(), OnIssueStoppedCoroutine(this, issueId))
            libraryTracker.trackActionDownloadStopped(publicationId, issueId)
        })
    }

}
