/*
 * Presents the user's library: it loads issues and bookmarks into one in-memory list, derives a
 * filtered and sorted data set for each tab, and turns user actions and SDK download events into
 * changes to that list. Data enters through fetchLibraryItems, or through the sync service when
 * the library is not yet synced. IssuesCollector merges each emission into allItems, and every
 * later change ends in onItemsChanged, which refreshes the empty-state views and renders a new
 * LibraryViewState2. The presenter shares state across calls: allItems with its in-place status
 * and selection flags, the itemsToDownloadList queue, searchQuery, publicationId and isInBulkMode.
 * loadMyLibrary sets publicationId and starts loading, so it comes before everything else, and
 * download events arrive only between registerDownloadListener and unregisterDownloadListener.
 */
package com.calnovo.baseapplication.library.presentation.presenter

import android.annotation.SuppressLint
import android.app.Activity
import bookmarks.IssueBookmarkIdentifier
import cf.Publication
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.domain.mapper.mapArchiveDto
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.library.data.LibrarySyncManager
import com.calnovo.baseapplication.library.domain.ArchiveInteractor
import com.calnovo.baseapplication.library.domain.BookmarksInteractor
import com.calnovo.baseapplication.library.domain.IssuesInteractor
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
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
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.filterArchived
import com.calnovo.baseapplication.library.presentation.model.IssueFilters.filterNotArchived
import com.calnovo.baseapplication.library.presentation.model.IssueGroup
import com.calnovo.baseapplication.library.presentation.model.IssueListItem
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.LibraryListItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryViewState2
import com.calnovo.baseapplication.library.presentation.view.fragment.SyncStatus
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoErrorType.CheckoutExpiredException
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import com.calnovo.sdk.presentation.utils.IssueIdentifier
import com.horticulture.magazine.R
import eh.ErrorClassifier
import eh.isForbiddenDownloadError
import coroutines.CoroutineDispatchers
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import librarynavigation.LibraryNavigator
import resources.ResourcesRepository
import timber.log.Timber
import tracking.LibraryTracker
import user.UserManagerRepository

/**
 * Implements both the view contract and DownloaderListener, so user actions and SDK download
 * events reach one instance and mutate the same allItems list and download queue.
 */
class LibraryPresenter @Inject constructor(
    private val view: LibraryView,
    private val userManagerRepository: UserManagerRepository,
    private val issuesInteractor: IssuesInteractor,
    private val bookmarksInteractor: BookmarksInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryTracker: LibraryTracker,
    private val libraryNavigator: LibraryNavigator,
    private val issueNavigator: IssueDetailNavigator,
    private val homeNavigator: HomeNavigator,
    private val archiveInteractor: ArchiveInteractor,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val resourcesRepository: ResourcesRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), LibraryContract, DownloaderListener {

    /**
     * The last state given to render; isPublicationDataEmpty reads it so that a single-publication
     * view is never treated as empty while loading.
     */
    private var currentState: LibraryViewState2 = LibraryViewState2.LoadingState(false)
    /**
     * Unfiltered issues followed by bookmarks, as last built by IssuesCollector. Items are
     * mutable: download status, progress and selection are changed in place on these objects, and
     * getAllItems applies the search and publication filters on each read.
     */
    internal var allItems: List<LibraryItem> = listOf()
    /**
     * Only toggleBulkMode changes this flag; while it is set, onLibraryItemClicked toggles
     * selection instead of opening items.
     */
    private var isInBulkMode = false
    /**
     * FIFO of issues asked for download. downloadIssueItem and openIssueItem add to it,
     * IssueCompletedCallback and onLoadingIssueCancelled remove single entries, and
     * updateIssueAsCancelled drains it.
     */
    private var itemsToDownloadList: Queue<LibraryIssueItem> = LinkedList()
    /**
     * An empty query means no text filter; a non-empty one makes every empty-state view report
     * itself as filtered.
     */
    private var searchQuery = ""
    /**
     * Null means the whole library. A value restricts getAllItems to one publication, forces date
     * sorting and lets onItemsChanged close the screen once the tab's data runs out.
     */
    private var publicationId: Int? = null
    /**
     * Scope of the fetch currently running; fetchLibraryItems cancels it before creating a new
     * one.
     */
    private var fetchIssuesScope: CoroutineScope? = null
    /**
     * Recomputed on every read, so each use filters allItems again with the current query. The
     * JvmName keeps the getter from clashing on the JVM with the getAllIssues() method.
     */
    private val allIssues @JvmName("allIssuesList") get() = getAllIssues()
    /**
     * Same as allIssues, for bookmarks; the JvmName avoids a clash with getAllBookmarks().
     */
    private val allBookmarks @JvmName("allBookmarksList") get() = getAllBookmarks()
    /**
     * Asks the view on every read, so it follows the pager position at that moment; the JvmName
     * avoids a clash with getLibraryTabId().
     */
    private val libraryTabId @JvmName("currentLibraryTabId") get() = getLibraryTabId()

    /**
     * The caller shows progress before this runs. A MobileDataDownloadNotAllowed failure shows the
     * forbidden-download dialog for the bookmark's publication and issue, while any other failure
     * hides progress and shows a generic error.
     */
    private fun addOpenBookmarkSubscription(bookmarkItem: BookmarkItem) {
        runTask(
            { openBookmark(bookmarkItem) },
            doAfter = { view.hideProgress() },
            onError = {
                when (it) {
                    is CalnovoErrorType.MobileDataDownloadNotAllowed -> view.showForbiddenDownloadByUserPreferencesError(
                        bookmarkItem.publicationId, bookmarkItem.issueId
                    )
                    else -> {
                        view.hideProgress()
                        view.showUnexpectedError(it)
                    }
                }
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * True only on the AllTabId or ArchivedTabId tabs, and only when at least one selected,
     * visible issue passes filterArchived; it feeds the archived flag of updateBulkModeView.
     */
    private fun areArchivedItemsSelected(): Boolean =
        ((libraryTabId == LibraryTabId.AllTabId || libraryTabId == LibraryTabId.ArchivedTabId)
                && allIssues.filter { it.isSelected }.filter(IssueFilters.filterArchived).isNotEmpty())

    /**
     * Counterpart of areArchivedItemsSelected, for the DefaultTabId and ArchivedTabId tabs, using
     * filterNotArchived.
     */
    private fun areUnarchivedItemsSelected(): Boolean =
        ((libraryTabId == LibraryTabId.DefaultTabId || libraryTabId == LibraryTabId.ArchivedTabId)
                && allIssues.filter { it.isSelected }.filter(IssueFilters.filterNotArchived).isNotEmpty())

    /**
     * Tab-independent: true when any selected, visible issue passes filterDownloaded.
     */
    private fun areDownloadedItemsSelected(): Boolean = allIssues
        .filter { it.isSelected }
        .filter(IssueFilters.filterDownloaded).isNotEmpty()

    /**
     * Counts selected issues whose status is NotDownloaded and accepts only 1 to
     * MAX_ITEMS_TO_DOWNLOAD. For example, 0 gives false, 5 gives true and 21 gives false.
     */
    private fun areItemsToDownloadSelected(): Boolean = allIssues
        .filterTo(mutableListOf()) { it.isSelected && it.downloadStatus == DownloadStatus.NotDownloaded }
        .size in 1..MAX_ITEMS_TO_DOWNLOAD

    /**
     * Only bookmarks that pass the current search and publication filters count.
     */
    private fun areBookmarksSelected(): Boolean = allBookmarks.any { it.isSelected }

    /**
     * Only asks for confirmation; nothing is deleted here. The dialog chosen depends on whether
     * any of the issues carry bookmarks.
     */
    private fun bulkDeleteIssues() {
        // Only selected issues that are stored on the device can be deleted
        val issuesToDelete = allIssues
            .filter { it.isSelected }
            .filter { it.downloadStatus == DownloadStatus.Downloaded }
        // hasAnyBookmark queries the SDK once per issue. Tracking and informParent run whichever
        // dialog is shown, and informParent also runs when the query fails.
        runTask(
            { hasAnyBookmark(issuesToDelete) },
            doAfter = { hasBookmarks: Boolean ->
                if (hasBookmarks) {
                    view.showBulkDeleteWithBookmarksDialog(issuesToDelete)
                } else {
                    view.showBulkDeleteDialog(issuesToDelete)
                }
                libraryTracker.trackBulkDelete(libraryTabId)
                view.informParent()
            },
            onError = {
                view.showUnexpectedError(it)
                view.informParent()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * updateHiddenIssues returns the rows that became hidden. One row is announced by name,
     * several by count, and an empty list shows nothing. Any failure shows the sync error.
     */
    internal fun checkHiddenIssues() {
        runTask(
            task = { issuesInteractor.updateHiddenIssues() },
            doAfter = { it: List<LibraryIssueTable> ->
                when {
                    it.size == 1 -> {
                        val issue = it.first()
                        view.notifyIssueHidden(issue.name)
                    }
                    it.size > 1 -> view.notifyIssuesHidden(it.size)
                }
            },
            onError = { view.showSyncError() },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    /**
     * Each check rebuilds and sorts a full data set just to test emptiness, so one call makes four
     * passes over allItems.
     */
    private fun checkLibraryEmptyViews() {
        checkShowEmptyLibrary()
        checkShowEmptyDownloaded()
        checkShowEmptyStateArchived()
        checkShowEmptyBookmarks()
    }

    /**
     * When the library is not yet synced, the empty states are shown and the sync service is
     * bound; its success listener calls fetchLibraryItems later, so no fetch happens now.
     */
    private fun checkLibrarySync(searchOrEditMode: Boolean) {
        if (syncLibraryServiceRepository.isLibrarySynced()) {
            fetchLibraryItems(searchOrEditMode)
        } else {
            restoreDefaultInitialState()
            createServiceIntent()
        }
    }


    /**
     * The flag given to fetchLibraryItems arrives here as showLoadingStatus. When it is true,
     * bookmarks are synced before the local read and fetchIssues gets false. Failures raised
     * before the flow starts reach the try/catch, failures inside the flow reach catch, and both
     * end in handleFetchIssuesException. A cancellation caused by a newer fetch takes the same
     * route.
     */
    private suspend fun fetchLibraryItemsCoroutine(showLoadingStatus: Boolean) {
        try {
            if (showLoadingStatus) {
                bookmarksInteractor.syncBookmarks()
            }
            val bookmarkItems = bookmarksInteractor.getBookmarksLocally()
            // The bookmarks read above are captured once, so each emission of the flow pairs the
            // fresh issues with that same bookmark list.
            issuesInteractor.fetchIssues(!showLoadingStatus)
                .catch { e ->
                    withContext(coroutineDispatchers.b()) {
                        handleFetchIssuesException(e)
                    }
                }
                .collect(IssuesCollector(bookmarkItems))
        } catch (e: Exception) {
            withContext(coroutineDispatchers.b()) {
                handleFetchIssuesException(e)
            }
        }
    }

    /**
     * Collects issue lists from fetchIssues and rebuilds allItems from each one, keeping the
     * download state and selection that the previous list held.
     */
    inner class IssuesCollector(
        private val bookmarks: List<BookmarkItem>
    ) : FlowCollector<List<LibraryIssueItem>> {

        /**
         * For each new issue that matches an old visible one by issueId, status is carried over.
         * Any of the three error statuses resets to NotDownloaded, JustDownloaded becomes
         * Downloaded, and otherwise the fetched status stays; progress and size are always copied.
         * For example, an old DownloadError row reappears as NotDownloaded.
         */
        override suspend fun emit(value: List<LibraryIssueItem>) {
            // allIssues still reads the previous allItems through the search and publication
            // filters, so an issue hidden by the current query gets no carry-over.
            value.forEach { issueItem ->
                allIssues.find { it.issueId == issueItem.issueId }?.let { searchInAllIssue ->
                    // Failed downloads are reset, finished ones are marked as downloaded
                    issueItem.downloadStatus = when {
                        searchInAllIssue.downloadStatus == DownloadStatus.DownloadError ||
                        searchInAllIssue.downloadStatus == DownloadStatus.MetadataError ||
                        searchInAllIssue.downloadStatus == DownloadStatus.MobileDataError -> DownloadStatus.NotDownloaded
                        searchInAllIssue.downloadStatus == DownloadStatus.JustDownloaded -> DownloadStatus.Downloaded
                        else ->  issueItem.downloadStatus
                    }
                    issueItem.progress = searchInAllIssue.progress
                    issueItem.size = searchInAllIssue.size
                }
            }
            // Keep the selection of items that were selected before the refresh
            val preselectedItems = allItems.filter { it.isSelected }
            // Issues come first and bookmarks last; the data sets sort them again afterwards.
            allItems = value + bookmarks
            // Matches are by id against the previous list, and an item already marked selected in
            // the new list stays selected.
            allItems.forEach { item -> item.isSelected = preselectedItems.any { it.id == item.id } || item.isSelected }
            // Runs only after allItems is replaced, so the revoked and hidden checks and the
            // refresh all see the new list; hideLoading ends the loading indicator.
            withContext(coroutineDispatchers.b()) {
                checkRevokedIssues()
                checkHiddenIssues()
                onItemsChanged(hideLoading = true)
            }
        }
    }

    /**
     * Accepts any throwable and does nothing with it.
     */
    object EmptyErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) = Unit
    }

    /**
     * Runs when the downloadIssue task returns and moves the row from Requested to InProgress;
     * later DownloaderListener callbacks such as onIssueCompleted set the status after that.
     */
    inner class DownloadCompleteHandler(private val realIssueItem: LibraryIssueItem) : (Unit) -> Unit {
        override fun invoke(it: Unit) {
            realIssueItem.downloadStatus = DownloadStatus.InProgress
            onItemsChanged()
        }
    }

    /**
     * Maps a failed downloadIssue task to a row status and a message, then refreshes.
     */
    inner class DownloadErrorHandler(private val realIssueItem: LibraryIssueItem) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            when (it) {
                is CheckoutExpiredException -> {
                    // An expired checkout gets MetadataError plus the offline-checkout dialog,
                    // with no delayed reset.
                    realIssueItem.downloadStatus = DownloadStatus.MetadataError
                    view.showUserOfflineForReadingACheckoutError()
                    onItemsChanged()
                }
                is MobileDataDownloadNotAllowed -> {
                    realIssueItem.downloadStatus = DownloadStatus.MobileDataError
                    // The dialog appears only when no queued item still has status Requested. For
                    // example, with three queued Requested issues failing one by one, only the
                    // failure that leaves none Requested shows it.
                    if (!itemsToDownloadList.any { it.downloadStatus == DownloadStatus.Requested }) {
                        view.showForbiddenDownloadByUserPreferencesError(realIssueItem)
                    }
                    onItemsChanged()
                }
                else -> {
                    // The delayed reset is started before the status is set, so the row shows
                    // MetadataError for about three seconds and then returns to NotDownloaded
                    // through setNotDownloaded.
                    launchHideErrorCoroutine(realIssueItem.publicationId, realIssueItem.issueId)
                    realIssueItem.downloadStatus = DownloadStatus.MetadataError
                    onItemsChanged()
                }
            }
        }
    }

    /**
     * Success handler of changeArchivedStateIssueItems; the Boolean it receives is ignored. It
     * copies the new archive flag onto the matching items in allItems, found with sameDataAs, and
     * then updates the view.
     */
    inner class BulkArchiveCallback(
            private val issueItems: List<LibraryIssueItem>,
            private val archived: Boolean
    ) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            issueItems.forEach { issueItem ->
                allItems.find { issueItem.sameDataAs(it) }?.let { (it as LibraryIssueItem).isArchived = archived}
            }
            view.hideProgress()
            view.showBulkArchiveSuccess(archived, issueItems)
            view.informParent()
            onItemsChanged()
        }
    }


    /**
     * Runs after onIssueCompleted's task. The shared reference may still hold null when the issue
     * was not in allItems; then no completion message appears, but tracking, the status change and
     * the refresh still run.
     */
    private inner class IssueCompletedCallback(
        private val issueItem: Ref.ObjectRef<LibraryIssueItem?>,
        private val publicationId: Int,
        private val issueId: Int
    ) : Function1<Unit, Unit> {

        override fun invoke(p1: Unit) {
            issueItem.element?.let { view.showIssueDownloadComplete(it.publicationName, it.name) }
            libraryTracker.trackActionDownloadFinished(publicationId, issueId)
            // Moves the row from JustDownloaded to Downloaded with progress 0, which forces a full
            // refresh.
            hideDownloadedIndicator(publicationId, issueId)
            onItemsChanged()
            // The local copy is the live queue itself, so removing from it changes the presenter's
            // queue.
            val itemsToDownloadList = itemsToDownloadList
            // Only an issue this presenter queued leaves its queue: a completion of one queued
            // elsewhere (another library's presenter also listens) leaves the queue as it is.
            val item = itemsToDownloadList.firstOrNull { it.issueId == issueId && it.publicationId == publicationId }
            item?.let { itemsToDownloadList.remove(it) }
        }
    }

    /**
     * Error handler of onIssueCompleted's task. The message needs the resolved item, but the
     * refresh always runs.
     */
    private inner class DownloadErrorCallback(
        private val issueItem: Ref.ObjectRef<LibraryIssueItem?>
    ) : Function1<Throwable, Unit> {

        override fun invoke(error: Throwable) {
            issueItem.element?.let { view.showDownloadUnexpectedError(error, it) }
            onItemsChanged()
        }
    }

    // Waits three seconds before the error is hidden.
    private suspend fun hideErrorCoroutine() {
        delay(3000)
    }

    // The download callbacks run these steps on the io dispatcher; the row's status reaches the
    // view on the main thread, the only one that may touch it.
    private suspend fun onErrorCoroutine(issueId: Int) =
        withContext(coroutineDispatchers.main) { updateIssueViewDownloadStatus(issueId, DownloadStatus.DownloadError, 0.0f) }

    /**
     * Progress 0.01 lies strictly between 0 and 100, so updateIssueViewDownloadStatus takes the
     * light IdleState path instead of a full refresh.
     */
    private suspend fun onIssueStartedCoroutine(issueId: Int) =
        withContext(coroutineDispatchers.main) { updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.01f) }

    /**
     * Progress 0 with status InProgress leads to a full refresh through onItemsChanged.
     */
    private suspend fun onIssueStoppedCoroutine(issueId: Int) =
        withContext(coroutineDispatchers.main) { updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.0f) }

    /**
     * Unlike its siblings, this step does not switch to coroutineDispatchers.main; it runs on the
     * caller's context.
     */
    private suspend fun onPauseCoroutine(issueId: Int) =
        updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.0f)

    /**
     * Any progress event also dismisses the forbidden-download dialog, so a dialog left open from
     * a blocked attempt closes once bytes arrive.
     */
    private suspend fun onProgressChangedCoroutine(issueId: Int, issuePercent: Float) {
        updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, issuePercent)

        view.dismissForbiddenDialogError()
        return
    }

    /**
     * The status change runs on main and, with progress defaulting to 0, triggers a full refresh.
     * The file size is then read and formatted on the caller's context and stored on the same
     * item. The result is published through the shared reference for the callbacks; it is null
     * when no issue matched.
     */
    private suspend fun onIssueCompletedCoroutine(issueItem: Ref.ObjectRef<LibraryIssueItem?>, issueId: Int) {
        val tmp = withContext(coroutineDispatchers.main) { updateIssueViewDownloadStatus(issueId, DownloadStatus.JustDownloaded) }
        // The options sheet shows the size the issue now takes on the device.
        tmp?.size = issuesInteractor.formatSize(calnovoSdkInteractor.getIssueFileSize(issueId))
        issueItem.element = tmp
    }


    // region Private -----------------------------------------------------------------------------
    private fun createServiceIntent() {
        // Clears the list and shows SYNCING before binding. The error, success and start listeners
        // are set only once the service reports a connection, so none of them fire before that.
        allItems = emptyList()
        render(LibraryViewState2.SyncState(SyncStatus.SYNCING))
        syncLibraryServiceRepository.setOnSyncServiceConnectedListener(
            object : LibrarySyncManager.OnSyncServiceConnectedListener {
                override fun onSyncServiceConnected() {
                    syncLibraryServiceRepository.setOnSyncErrorListener {
                        render(LibraryViewState2.SyncState(SyncStatus.ERROR))
                    }

                    // A successful sync renders SYNCED and then refetches; the fetch itself
                    // renders LoadingState next.
                    syncLibraryServiceRepository.setOnSyncSuccessListener {
                        render(LibraryViewState2.SyncState(SyncStatus.SYNCED))
                        fetchLibraryItems()
                    }

                    // A sync restarted by the service clears the list again, so stale items are
                    // never shown next to the SYNCING state.
                    syncLibraryServiceRepository.setOnSyncStartedListener {
                        allItems = emptyList()
                        render(LibraryViewState2.SyncState(SyncStatus.SYNCING))
                    }
                }
            }
        )

        // Binding comes last so the connection listener is already set when the service connects.
        syncLibraryServiceRepository.bindLibrarySyncService()
    }

    /**
     * Only issues whose status passes filterOnlyDownloadedIssues are sent for deletion. When none
     * qualify, the message is still shown with a count of 0 and no SDK call is made.
     */
    private fun deleteIssuesCheckingBookmarks(issues: List<LibraryIssueItem>, deleteBookmarks: Boolean) {
        val successfullyDeletedIds = HashSet<Int>()
        val downloadedIssues = filterOnlyDownloadedIssues(issues)

        if (downloadedIssues.isEmpty()) {
            showDeletedIssueMessage(successfullyDeletedIds, downloadedIssues)
            return
        }

        // Both id lists describe the same issues; the IssueBookmarkIdentifier list is the one the
        // deletion uses.
        val issuesToCheckBookmarks = downloadedIssues.map { IssueIdentifier(it.issueId, it.publicationId) }
        val issuesToCheckBookmarksList = issuesToCheckBookmarks.map {
            IssueBookmarkIdentifier(it.publicationId, it.issueId)
        }

        // On success each deleted issue is recorded and tracked, then the view is told and
        // refreshed. The first deleted issueId goes to onItemsChanged, which returns it as an
        // extra if the publication view closes. Failures are swallowed, so no message or refresh
        // follows them.
        runTask(
            function = {
                deleteIssuesWith(
                    issuesToCheckBookmarksList,
                    deleteBookmarks,
                    issuesToCheckBookmarksList
                )
            },
            success = { deletedIssuesList ->
                deletedIssuesList.forEach {
                    successfullyDeletedIds.add(it.issueId)
                    trackActionDeleteIssue(it, deleteBookmarks)
                }

                view.onDeletionDone()
                view.informParent()
                showDeletedIssueMessage(successfullyDeletedIds, downloadedIssues)
                onItemsChanged(deletedIssuesList.firstOrNull()?.issueId)
            },
            handleError = {},
            dispatchers = coroutineDispatchers
        )
    }

    // Deletes the issues through the SDK and marks the matching library issues as not downloaded
    private suspend fun deleteIssuesWith(
        issuesToCheckBookmarksList: List<IssueBookmarkIdentifier>,
        deleteBookmarks: Boolean,
        issuesToCheckBookmarks: List<IssueBookmarkIdentifier>
    ): List<LibraryIssueItem> {
        // The SDK deletes by issue id, and the deleteBookmarks flag is passed through. The
        // returned list holds only issues still visible through getAllIssues; they are set to
        // NotDownloaded in place, so allItems reflects the deletion at once. For example, deleting
        // ids 4 and 9 while the search hides 9 returns just issue 4.
        calnovoSdkInteractor.deleteIssues(issuesToCheckBookmarksList.map { it.issueId }, deleteBookmarks)

        val deletedIssueIds = issuesToCheckBookmarks.map { it.issueId }

        return getAllIssues()
            .filter { deletedIssueIds.contains(it.issueId) }
            .map {
                it.apply {
                    downloadStatus = DownloadStatus.NotDownloaded
                }
            }
    }

    /**
     * any() stops at the first issue with bookmarks, and the SDK calls run one after another. A
     * null result counts as no bookmarks.
     */
    private suspend fun hasAnyBookmark(issuesToCheckBookmarksList: List<LibraryIssueItem>): Boolean {
        return issuesToCheckBookmarksList.any {
            calnovoSdkInteractor.hasBookmarks(it.publicationId, it.issueId) == true
        }
    }

    /**
     * Keeps issues whose status is Requested, InProgress, Downloaded or DownloadError; any other
     * status, such as NotDownloaded, is dropped.
     */
    private fun filterOnlyDownloadedIssues(issues: List<LibraryIssueItem>) = issues.filter {
        val downloadStatuses = listOf(
            DownloadStatus.Requested,
            DownloadStatus.InProgress,
            DownloadStatus.Downloaded,
            DownloadStatus.DownloadError
        )
        it.downloadStatus in downloadStatuses
    }

    /**
     * A single-publication view always sorts by date. The saved preference applies only to the
     * whole library, so a sort chosen inside a publication view takes effect only after leaving
     * it.
     */
    private fun getCurrentSorting(): SortType {
        return if (publicationId != null) {
            SortType.DateSorting
        } else {
            issuesInteractor.sortTypeFilter
        }
    }

    /**
     * Both kinds of cancellation count as normal ends, for example when a newer fetch cancels this
     * one. The revoked and hidden checks still run and the view refreshes with the list it already
     * has; any other error renders an error state.
     */
    private fun handleFetchIssuesException(e: Throwable) {
        when (e) {
            is CancellationException, is CalnovoErrorType.CancellationException -> {
                checkRevokedIssues()
                checkHiddenIssues()
                onItemsChanged()
            }
            else -> {
                onIssuesRequestError(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * The variable is true when the data set is empty. isFiltered lets the view tell "no matches
     * for the search" apart from "no issues at all".
     */
    private fun checkShowEmptyLibrary() {
        val areThereAnyIssues = getDataSet().isNullOrEmpty()
        if (areThereAnyIssues) {
            view.showEmptyLibrary(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyLibrary()
        }
    }

    /**
     * Same pattern, for the downloaded data set.
     */
    private fun checkShowEmptyDownloaded() {
        val areThereAnyDownloadedIssues = getDownloadedDataSet().isNullOrEmpty()
        if (areThereAnyDownloadedIssues) {
            view.showEmptyDownloads(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyDownloads()
        }
    }

    /**
     * Same pattern, for the bookmarks data set.
     */
    private fun checkShowEmptyBookmarks() {
        val areThereAnyBookmarks = getBookmarksDataSet().isNullOrEmpty()
        if (areThereAnyBookmarks) {
            view.showEmptyBookmarks(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyBookmarks()
        }
    }

    /**
     * Same pattern, for the archived data set.
     */
    private fun checkShowEmptyStateArchived() {
        val areThereAnyArchivedIssues = getArchivedDataSet().isNullOrEmpty()
        if (areThereAnyArchivedIssues) {
            view.showEmptyArchived(isFiltered = getSearchQuery().isNotEmpty())
        } else {
            view.hideEmptyArchived()
        }
    }

    /**
     * Filters the full list by the current query and publicationId on every call; allItems itself
     * is never narrowed.
     */
    private fun getAllItems(): List<LibraryItem> {
        val searchQuery = getSearchQuery()

        return IssueFilters.filterBy(allItems, searchQuery, publicationId)
    }

    /**
     * Visible issues only, in allItems order.
     */
    private fun getAllIssues() = getAllItems().filterIsInstance<LibraryIssueItem>()

    /**
     * Visible bookmarks only, typed as LibraryItem.
     */
    private fun getAllBookmarks(): List<LibraryItem> = getAllItems().filterIsInstance<BookmarkItem>()
    // endregion

    private fun checkRevokedIssues() {
        // Mirrors checkHiddenIssues: one revoked row is announced by name, several by count, none
        // by nothing, and a failure shows the sync error.
        val success: (List<LibraryIssueTable>) -> Unit = { revokedIssues ->
            when {
                revokedIssues.size == 1 -> view.notifyIssueRevoked(revokedIssues.first().name)
                revokedIssues.size > 1 -> view.notifyIssuesRevoked(revokedIssues.size)
            }
        }

        val onError: (Throwable) -> Unit = {
            view.showSyncError()
        }

        runTask(
            function = { issuesInteractor.updateRevokedIssues() },
            success = success,
            handleError = onError,
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Always false while LoadingState is current. Otherwise it tests the data set paired with the
     * tab: ActiveTabId with bookmarks, AllTabId with archived, ArchivedTabId with downloaded, and
     * the rest with the not-archived set.
     */
    private val isPublicationDataEmpty: Boolean
        get() = when {
            currentState is LibraryViewState2.LoadingState -> false
            libraryTabId == LibraryTabId.ActiveTabId -> getBookmarksDataSet().isNullOrEmpty()
            libraryTabId == LibraryTabId.AllTabId -> getArchivedDataSet().isNullOrEmpty()
            libraryTabId == LibraryTabId.ArchivedTabId -> getDownloadedDataSet().isNullOrEmpty()
            else -> getDataSet().isNullOrEmpty()
        }

    // Marks the issue as not downloaded once the background task has finished.
    private fun launchHideErrorCoroutine(pubId: Int, issueId: Int) {
        // The wait is three seconds, and setNotDownloaded runs only after it ends. For example, a
        // row that fails now is shown as failed for three seconds before it reverts.
        runTask({
            delay(3000L)
        }, onSuccess = {
            setNotDownloaded(pubId, issueId)
        }, dispatchers = coroutineDispatchers)
    }

    @SuppressLint("SwitchIntDef")
    private fun onIssuesRequestError(error: Throwable) {
        when {
            // Only a CalnovoException that is also a network error shows the empty state. Every
            // other failure, including non-Calnovo errors, falls back to the loading state inside
            // ErrorState.
            error is CalnovoException -> when (error) {
                is CalnovoErrorType.NetworkError -> render(
                    LibraryViewState2.ErrorState(LibraryViewState.EmptyState)
                )
                else -> render(LibraryViewState2.ErrorState(LibraryViewState.LoadingState))
            }
            else -> render(LibraryViewState2.ErrorState(LibraryViewState.LoadingState))
        }
    }

    /**
     * The central refresh after any change to allItems, the query or the sort. In a
     * single-publication view whose tab data is empty, it closes the screen with RESULT_OK
     * instead. For example, deleting issue 42, the last one there, calls goBack with
     * EXTRA_ACTION_DELETE_ISSUE set to 42; with no id given, the extras are null. Otherwise it
     * updates the empty-state views and renders HideLoadingState.
     */
    private fun onItemsChanged(hidedIssueId: Int? = null, hideLoading: Boolean = false) {
        when {
            publicationId != null && isPublicationDataEmpty -> {
                val extras = hidedIssueId?.let {
                    mapOf("EXTRA_ACTION_DELETE_ISSUE" to hidedIssueId)
                }
                libraryNavigator.goBack(Activity.RESULT_OK, extras)
            }
            else -> {
                checkLibraryEmptyViews()
                render(LibraryViewState2.HideLoadingState(hideLoading))
            }
        }
    }

    /**
     * The light path for progress between 0 and 100: it skips the empty-state checks and the
     * navigation test of onItemsChanged.
     */
    private fun onItemsProgressChanged() {
        render(LibraryViewState2.IdleState)
    }

    /**
     * A forbidden download only shows the dialog and leaves the status alone. Network and other
     * errors first mark the item DownloadError and then show the matching message.
     */
    @SuppressLint("SwitchIntDef")
    private fun onOpenIssueRequestError(issueItem: LibraryIssueItem, error: Throwable) {
        when {
            ErrorClassifier.isForbiddenDownload(error) -> view.showForbiddenDownloadByUserPreferencesError(
                issueItem
            )
            ErrorClassifier.isNetworkError(error) -> {
                setDownloadErrorStatus(issueItem)
                view.showDownloadNetworkError(error, issueItem)
            }
            else -> {
                setDownloadErrorStatus(issueItem)
                view.showDownloadUnexpectedError(error, issueItem)
            }
        }
    }

    /**
     * PDF bookmarks open by page index and others by story id. When that index or id is null,
     * nothing is opened and no error is raised, so the caller's success path runs. checkoutFirst
     * is passed through to the SDK.
     */
    private suspend fun openBookmark(item: BookmarkItem, checkoutFirst: Boolean = false) {
        if (item.isPdf) {
            item.pdfIndex?.let { pdfIndex ->
                calnovoSdkInteractor.openPdfByPage(
                    item.publicationId,
                    item.issueId,
                    pdfIndex.toInt(),
                    checkoutFirst
                )
            }
        } else {
            item.storyId?.let { storyId ->
                calnovoSdkInteractor.openStoryById(
                    item.publicationId,
                    item.issueId,
                    storyId.toInt(),
                    checkoutFirst
                )
            }
        }
    }

    /**
     * The state is stored before the view sees it, so isPublicationDataEmpty reads the state being
     * shown.
     */
    private fun render(state: LibraryViewState2) {
        currentState = state
        view.render(state)
    }

    /**
     * All four empty views are shown while the sync service has not yet produced data.
     */
    private fun restoreDefaultInitialState() {
        val hasSearchQuery = searchQuery.isNotEmpty()
        view.showEmptyLibrary(hasSearchQuery)
        view.showEmptyBookmarks(hasSearchQuery)
        view.showEmptyDownloads(hasSearchQuery)
        view.showEmptyArchived(hasSearchQuery)
    }

    /**
     * The issue whose issueId matches in allItems is set to DownloadError. The refresh runs even
     * when nothing matched.
     */
    private fun setDownloadErrorStatus(issueItem: LibraryIssueItem) {
        allItems.find {
            when {
                it is LibraryIssueItem && issueItem is LibraryIssueItem -> it.issueId == issueItem.issueId
                it is BookmarkItem && issueItem is BookmarkItem -> it.issueId == issueItem.issueId &&
                        it.storyId == issueItem.storyId &&
                        it.pdfIndex == issueItem.pdfIndex
                else -> false
            }
        }?.apply {
            (this as LibraryIssueItem).downloadStatus = DownloadStatus.DownloadError
        }
        onItemsChanged()
    }

    /**
     * A Downloaded issue is left untouched and no refresh happens; any other status becomes
     * Requested. openIssueItem reads the status right after this call to decide whether to queue
     * the issue.
     */
    private fun setDownloadProgressStatus(issueItem: LibraryIssueItem) {
        if (issueItem.downloadStatus != DownloadStatus.Downloaded) {
            allItems.find {
                when {
                    it is LibraryIssueItem && issueItem is LibraryIssueItem -> it.issueId == issueItem.issueId
                    it is BookmarkItem && issueItem is BookmarkItem -> it.issueId == issueItem.issueId &&
                            it.storyId == issueItem.storyId &&
                            it.pdfIndex == issueItem.pdfIndex
                    else -> false
                }
            }?.apply {
                (this as LibraryIssueItem).downloadStatus = DownloadStatus.Requested
            }
            onItemsChanged()
        }
    }

    /**
     * trackShowRenewPopup sends the renew-subscription event before the expired-checkout message
     * is shown.
     */
    private fun showCheckoutExpiredMessage(issueItem: LibraryIssueItem) {
        trackShowRenewPopup(issueItem.publicationId, issueItem.issueId)
        view.showCheckoutExpiredMessage(issueItem.publicationId, issueItem.issueId)
    }

    /**
     * HashSet order is unspecified, so the first id is arbitrary when several were deleted.
     * getDeletionMessage uses the names only when the count is 1, and then the set holds exactly
     * that id. With an empty set both names are null.
     */
    private fun showDeletedIssueMessage(deletedIssueIds: HashSet<Int>, issueItems: List<LibraryIssueItem>) {
        val firstIssueId = deletedIssueIds.toList().firstOrNull()
        val firstIssue = issueItems.find { it.issueId == firstIssueId }
        view.showMessage(
            getDeletionMessage(
                libraryTabId,
                deletedIssueIds.size,
                firstIssue?.publicationName,
                firstIssue?.name
            )
        )
    }

    /**
     * Opens the bookmark with checkoutFirst set. Progress is hidden on both outcomes, and an
     * expired checkout gets the offline dialog rather than the generic error.
     */
    private fun startCheckoutFlow(bookmarkItem: BookmarkItem) {
        view.showProgress()
        runTask(block = {
            openBookmark(bookmarkItem, checkoutFirst = true)
        }, onSuccess = {
            view.hideProgress()
        }, onError = {
            view.hideProgress()
            when {
                it is CalnovoErrorType.CheckoutExpiredException -> view.showUserOfflineForReadingACheckoutError()
                else -> view.showUnexpectedError(it)
            }
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * The Boolean is the deleteBookmarks flag used for the deletion.
     */
    private fun trackActionDeleteIssue(item: LibraryIssueItem, type: Boolean) {
        libraryTracker.trackActionDeleteIssue(
            item.publicationId,
            item.issueId,
            type,
            item.isCheckout
        )
    }

    /**
     * Sent when the user asks to renew from the library.
     */
    private fun trackClickRenewSubscription(publicationId: Int, issueId: Int) {
        libraryTracker.trackClickRenewSubscription(publicationId, issueId)
    }

    private fun trackOpenBookmark(bookmarkItem: BookmarkItem) {
        libraryTracker.trackOpenBookmark(
            bookmarkItem.publicationId,
            bookmarkItem.issueId,
            bookmarkItem.isCheckout,
            bookmarkItem.isPdf,
            bookmarkItem.pdfIndex,
            bookmarkItem.storyId
        )
    }

    private fun trackOpenIssueClickEvent(issueItem: LibraryIssueItem) {
        libraryTracker.trackOpenIssueClick(
            issueItem.publicationId,
            issueItem.issueId,
            issueItem.isCheckout
        )
    }

    /**
     * Sends the same tracking event as trackClickRenewSubscription, with the same arguments.
     */
    private fun trackShowRenewPopup(publicationId: Int, issueId: Int) {
        libraryTracker.trackClickRenewSubscription(publicationId, issueId)
    }

    /**
     * Searches the unfiltered allItems, so rows hidden by the search are updated too. A null
     * progress becomes 0. Progress at or beyond 0 or 100 forces a full refresh, and anything in
     * between renders IdleState: 0.5f goes the light path, while 0f and 100f refresh fully. It
     * returns the updated item, or null when no issue has that id.
     */
    private fun updateIssueViewDownloadStatus(
        issueId: Int,
        downloadStatus: DownloadStatus,
        progress: Float? = null
    ): LibraryIssueItem? {
        return allItems.filterIsInstance<LibraryIssueItem>().find { it.issueId == issueId }?.apply {
            this.downloadStatus = downloadStatus
            this.progress = progress ?: 0f
            when {
                this.progress >= 100f || this.progress <= 0f -> {
                    onItemsChanged()
                }
                else -> onItemsProgressChanged()
            }
        }
    }

    /**
     * Takes selected, visible issues. Tracking happens right away, before the archive task
     * completes or fails.
     */
    override fun bulkArchivingIssues(isArchiving: Boolean) {
        allIssues.filter { it.isSelected }.let {
            changeArchivedStateIssueItems(it, isArchiving)
            when {
                isArchiving -> libraryTracker.trackBulkArchive(libraryTabId)
                else -> libraryTracker.trackBulkUnarchive(libraryTabId)
            }
        }
    }

    /**
     * On the bookmarks tab a confirmation dialog comes first; other tabs check for bookmarks
     * through bulkDeleteIssues.
     */
    override fun bulkDeleteItems() = when {
        libraryTabId == LibraryTabId.ActiveTabId -> view.showDeletionBookmarksDialog()
        else -> bulkDeleteIssues()
    }


  /**
   * Every selected, visible NotDownloaded issue goes through downloadIssueItem, which queues it
   * and starts its own SDK task. The count shown is the number filtered here, and
   * MAX_ITEMS_TO_DOWNLOAD is not checked at this point.
   */
  override fun bulkDownloadIssues() {
    val itemsToDownloadFiltered = getAllIssues()
        .filter { it.isSelected }
        .filter { it.downloadStatus == DownloadStatus.NotDownloaded }
    itemsToDownloadFiltered.forEach { downloadIssueItem(it) }
    libraryTracker.trackBulkDownload(getLibraryTabId())
    view.showBulkDownloadStart(itemsToDownloadFiltered.size)
    view.informParent()
    onItemsChanged()
  }
  /**
   * The DTOs are built from copies carrying the new flag, so items in allItems keep their old
   * archive state until BulkArchiveCallback applies it. A failure hides progress and leaves the
   * items unchanged.
   */
  override fun changeArchivedStateIssueItems(issueItems: List<LibraryIssueItem>, archived: Boolean) {
    view.showProgress()
    runTask(
        call = { archiveInteractor.updateArchiveState(issueItems.map { mapArchiveDto(it.copy(isArchived = archived)) }) },
        onSuccess = BulkArchiveCallback(issueItems, archived),
        onFailure = { throwable ->
          view.showUnexpectedError(throwable)
          view.hideProgress()
        }, coroutineDispatchers = coroutineDispatchers
    )
  }
  /**
   * If the bookmark lookup fails, the plain delete dialog is shown as a fallback.
   */
  override fun checkForIssueBookmarksWhenDeleteClicked(issue: LibraryIssueItem) {
    runTask(call = {
      calnovoSdkInteractor.hasBookmarks(issue.publicationId, issue.issueId)
    }, onSuccess = { hasIssueBookmark ->
      if (hasIssueBookmark) {
        view.showDeleteIssueWithBookmarksDialog(issue)
      } else {
        view.showDeleteIssueDialog(issue)
      }
    }, onFailure = {
      view.showDeleteIssueDialog(issue)
    }, coroutineDispatchers = coroutineDispatchers
    )
  }
  /**
   * After the bookmarks are deleted, the matching visible items are removed from allItems; bulk
   * tracking fires only for more than one. The message count is the number requested, not the
   * number removed.
   */
  override fun deleteBookmarks(selectedBookmarks: List<BookmarkItem>) {
    view.showProgress()
    runTask(call = {
      bookmarksInteractor.deleteAllBookmarks(selectedBookmarks)
    }, onSuccess = {
      view.onDeletionDone()
      view.hideProgress()
      if (selectedBookmarks.size > 1) {
        libraryTracker.trackBulkDelete(LibraryTabId.ActiveTabId)
      }
      allItems = allItems.minus(selectedBookmarks.mapNotNull { bookmarkItem ->
        val selected: LibraryItem = bookmarkItem
        // Bookmarks match on issueId, storyId and pdfIndex together, because one issue can hold
        // several bookmarks.
        getAllItems().find { libraryItem ->
          when {
            libraryItem is LibraryIssueItem && selected is LibraryIssueItem -> libraryItem.issueId == selected.issueId
            libraryItem is BookmarkItem && selected is BookmarkItem ->
              libraryItem.issueId == selected.issueId &&
                  libraryItem.storyId == selected.storyId &&
                  libraryItem.pdfIndex == selected.pdfIndex
            else -> false
          }
        } as BookmarkItem?
      })
      onItemsChanged()
      view.showMessage(getDeletionMessage(LibraryTabId.ActiveTabId, selectedBookmarks.size))
      view.informParent()
    }, onFailure = {
      view.showUnexpectedError(it)
      view.hideProgress()
      view.informParent()
    }, coroutineDispatchers = coroutineDispatchers
    )
  }
  /**
   * Wraps the single issue in a list. The showBookmarkDialog flag reaches the SDK as
   * deleteBookmarks.
   */
  override fun deleteIssue(issueItem: LibraryIssueItem, showBookmarkDialog: Boolean) {
    deleteIssues(listOf(issueItem), showBookmarkDialog)
  }
  /**
   * Passes showBookmarkDialog as the deleteBookmarks argument.
   */
  override fun deleteIssues(issueItems: List<LibraryIssueItem>, showBookmarkDialog: Boolean) {
    deleteIssuesCheckingBookmarks(issueItems, showBookmarkDialog)
  }
  /**
   * Resolves the argument to the visible instance with the same issueId and returns silently when
   * none is visible, for example when the search hides it. An expired checkout only gets a
   * message. Otherwise the resolved item becomes Requested, the argument object joins the queue,
   * and the SDK download starts with the two handlers.
   */
  override fun downloadIssueItem(issueItem: LibraryIssueItem) {
    val realIssueItem: LibraryIssueItem = getAllItems().find { itemToFind ->
      val requested: LibraryItem = issueItem
      when (itemToFind) {
        is LibraryIssueItem -> itemToFind.issueId == issueItem.issueId
        is BookmarkItem -> if (requested is BookmarkItem) {
          itemToFind.issueId == requested.issueId &&
              itemToFind.storyId == requested.storyId &&
              itemToFind.pdfIndex == requested.pdfIndex
        } else {
          false
        }
        else -> false
      }
    } as? LibraryIssueItem ?: return
    if (issueItem.isAnExpiredCheckout) {
      showCheckoutExpiredMessage(realIssueItem)
    } else {
      realIssueItem.downloadStatus = DownloadStatus.Requested
      getItemsToDownloadList().add(issueItem)
      onItemsChanged()
      runTask(call = {
        calnovoSdkInteractor.downloadIssue(realIssueItem.issueId, realIssueItem.isCheckout)
      }, onSuccess = DownloadCompleteHandler(realIssueItem),
          onFailure = DownloadErrorHandler(realIssueItem),
          coroutineDispatchers = coroutineDispatchers
      )
    }
  }
  /**
   * Cancelling the previous scope makes its fetch end with a CancellationException, which
   * handleFetchIssuesException treats as a normal end. The new scope runs on
   * coroutineDispatchers.main().
   */
  override fun fetchLibraryItems(isAutoSync: Boolean) {
    render(LibraryViewState2.LoadingState(isAutoSync))
    // A new fetch replaces any one still running
    fetchIssuesScope?.cancel()
    fetchIssuesScope = CoroutineScope(coroutineDispatchers.main())
    fetchIssuesScope?.launch { fetchLibraryItemsCoroutine(isAutoSync) }
  }


    /**
     * Not-archived visible issues, in one of three layouts. DateAddedSort picks its comparator
     * from the type of the first element and leaves an empty list as is. AlphabeticalSort makes
     * one group per publicationId and then orders the groups. Every row wraps a copy, so changes
     * to the returned rows never reach allItems. For example, issues from publications 3, 7 and 3
     * form two groups, one of two items and one of one.
     */
    override fun getDataSet(): List<LibraryListItem> = getAllIssues()
        .filter(filterNotArchived)
        .run {
            when (getCurrentSorting()) {
                SortType.DateSorting -> this.sortedWith(DefaultSortComparator()).map {
                    when (it) {
                        is LibraryIssueItem -> IssueListItem(it.copy())
                        is BookmarkItem -> BookmarkListItem(it.copy())
                        else -> null
                    }
                }.filterNotNull()
                SortType.DateAddedSort -> {
                    when (this.firstOrNull()) {
                        is LibraryIssueItem -> this.sortedWith(IssueSortComparator())
                        is BookmarkItem -> this.sortedWith(BookmarkSortComparator())
                        else -> this
                    }.map {
                        when (it) {
                            is LibraryIssueItem -> IssueListItem(it.copy())
                            is BookmarkItem -> BookmarkListItem(it.copy())
                            else -> null
                        }
                    }.filterNotNull()
                }
                SortType.AlphabeticalSort -> this.groupBy { it.publicationId }
                    .map {
                        // groupBy never produces an empty group, so first() always has an element.
                        when (it.value.first()) {
                            is LibraryIssueItem -> IssueGroup((it.value as List<LibraryIssueItem>).map { item -> item.copy() })
                            is BookmarkItem -> BookmarkGroup((it.value as List<BookmarkItem>).map { item -> item.copy() })
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .run { sortedWith(GroupSortComparator()) }
            }
        }

    /**
     * The same pipeline as getDataSet, applied to archived issues.
     */
    override fun getArchivedDataSet(): List<LibraryListItem> = getAllIssues()
        .filter(filterArchived)
        .run {
            when (getCurrentSorting()) {
                SortType.DateSorting -> this.sortedWith(DefaultSortComparator()).map {
                    when (it) {
                        is LibraryIssueItem -> IssueListItem(it.copy())
                        is BookmarkItem -> BookmarkListItem(it.copy())
                        else -> null
                    }
                }.filterNotNull()
                SortType.DateAddedSort -> {
                    when (this.firstOrNull()) {
                        is LibraryIssueItem -> this.sortedWith(IssueSortComparator())
                        is BookmarkItem -> this.sortedWith(BookmarkSortComparator())
                        else -> this
                    }.map {
                        when (it) {
                            is LibraryIssueItem -> IssueListItem(it.copy())
                            is BookmarkItem -> BookmarkListItem(it.copy())
                            else -> null
                        }
                    }.filterNotNull()
                }
                SortType.AlphabeticalSort -> this.groupBy { it.publicationId }
                    .map {
                        when (it.value.first()) {
                            is LibraryIssueItem -> IssueGroup((it.value as List<LibraryIssueItem>).map { item -> item.copy() })
                            is BookmarkItem -> BookmarkGroup((it.value as List<BookmarkItem>).map { item -> item.copy() })
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .run { sortedWith(GroupSortComparator()) }
            }
        }

    /**
     * The same pipeline, over visible bookmarks with no archive filter.
     */
    override fun getBookmarksDataSet(): List<LibraryListItem> = getAllBookmarks()
        .run {
            when (getCurrentSorting()) {
                SortType.DateSorting -> this.sortedWith(DefaultSortComparator()).map {
                    when (it) {
                        is LibraryIssueItem -> IssueListItem(it.copy())
                        is BookmarkItem -> BookmarkListItem(it.copy())
                        else -> null
                    }
                }.filterNotNull()
                SortType.DateAddedSort -> {
                    when (this.firstOrNull()) {
                        is LibraryIssueItem -> this.sortedWith(IssueSortComparator())
                        is BookmarkItem -> this.sortedWith(BookmarkSortComparator())
                        else -> this
                    }.map {
                        when (it) {
                            is LibraryIssueItem -> IssueListItem(it.copy())
                            is BookmarkItem -> BookmarkListItem(it.copy())
                            else -> null
                        }
                    }.filterNotNull()
                }
                SortType.AlphabeticalSort -> this.groupBy { it.publicationId }
                    .map {
                        when (it.value.first()) {
                            is LibraryIssueItem -> IssueGroup((it.value as List<LibraryIssueItem>).map { item -> item.copy() })
                            is BookmarkItem -> BookmarkGroup((it.value as List<BookmarkItem>).map { item -> item.copy() })
                            else -> null
                        }
                    }
                    .filterNotNull()
                    .run { sortedWith(GroupSortComparator()) }
            }
        }

    /**
     * Counts selected items among the visible ones. With 3 selected, it returns my_lib_n_selected
     * filled with 3. With none, the hint text depends on whether the bookmarks tab is shown.
     */
    override fun getBulkModeTitle(): String {
        val selectedItems = getAllItems().count { it.isSelected }
        return if (getLibraryTabId() == LibraryTabId.ActiveTabId) {
            if (selectedItems > 0) {
                resourcesRepository.getString(R.string.my_lib_n_selected, selectedItems)
            } else {
                resourcesRepository.getString(R.string.bulk_select_hint_bookmarks)
            }
        } else {
            if (selectedItems > 0) {
                resourcesRepository.getString(R.string.my_lib_n_selected, selectedItems)
            } else {
                resourcesRepository.getString(R.string.bulk_select_hint_issues)
            }
        }
    }



    /**
     * The bookmarks tab uses the plural resource. For issues, a count of exactly 1 uses the
     * single-deletion text with startDate and endDate, which showDeletedIssueMessage fills with
     * the publication name and issue name, using empty strings for nulls. Any other count, 0
     * included, uses the multiple-deletion text.
     */
    override fun getDeletionMessage(libraryTabId: LibraryTabId, selectedItemsCount: Int, startDate: String?, endDate: String?): String {
        return if (libraryTabId == LibraryTabId.ActiveTabId) {
            resourcesRepository.getQuantityString(R.plurals.my_library_bookmarks_deletion_success,
                    selectedItemsCount, selectedItemsCount)
        } else {
            if (selectedItemsCount == 1) {
                resourcesRepository.getString(R.string.my_library_issue_single_deletion_success,
                        startDate.orEmpty(), endDate.orEmpty())
            } else {
                resourcesRepository.getString(R.string.my_library_issue_multiple_deletion_success,
                        selectedItemsCount)
            }
        }
    }

    override fun getDownloadedDataSet(): List<LibraryListItem>? {
        return getAllIssues()
                .filter<LibraryItem>(IssueFilters.filterDownloaded).run {
                    when (getCurrentSorting()) {
                        SortType.DateSorting -> sortedWith(DefaultSortComparator()).mapNotNull {
                            when (it) {
                                is LibraryIssueItem -> IssueListItem(it.copy())
                                is BookmarkItem -> BookmarkListItem(it.copy())
                                else -> null
                            }
                        }
                        // Unlike the other data sets, the comparator does not depend on the first
                        // item here: the when subject is LibraryIssueItem::class itself, so its
                        // first branch is taken.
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
                        // throwing if the list is not a List<LibraryListItem>, which is why this
                        // method returns a nullable list.
                        SortType.AlphabeticalSort -> groupBy { it.publicationId }
                                .mapNotNull {
                                    // Matches the same constant class, so each group is built as
                                    // an IssueGroup by casting every element to LibraryIssueItem.
                                    when (LibraryIssueItem::class) {
                                        LibraryIssueItem::class -> IssueGroup(it.value.map { i -> (i as LibraryIssueItem).copy() })
                                        BookmarkItem::class -> BookmarkGroup(it.value.map { i -> (i as BookmarkItem).copy() })
                                        else -> null
                                    }
                                }
                                .sortedWith(GroupSortComparator()) as? List<LibraryListItem>
                    }
                }
    }

    /**
     * Returns the live queue, not a copy; callers add to and remove from it directly.
     */
    override fun getItemsToDownloadList(): Queue<LibraryIssueItem> = itemsToDownloadList

    /**
     * Falls back to position 0 when the view reports no pager position.
     */
    override fun getLibraryTabId(): LibraryTabId {
        return view.run { getLibraryTabIdByPosition(getViewPagerPosition() ?: 0) }
    }

    override fun getSearchQuery(): String = searchQuery

    override fun getSortingSelected(): SortType {
        return getCurrentSorting()
    }

    override fun goBackToMyLibrary() = libraryNavigator.goBack()

    override fun goBackToShop() = homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab())

    /**
     * Ends the JustDownloaded phase: the row becomes Downloaded with progress 0, which triggers a
     * full refresh.
     */
    override fun hideDownloadedIndicator(publicationId: Int, issueId: Int) {
        updateIssueViewDownloadStatus(issueId, DownloadStatus.Downloaded)
    }

    /**
     * publicationId is stored before the sync check so that the first data sets are already
     * filtered to it. The toolbar menu is shown only for the whole library. A logged-out user gets
     * ErrorState wrapping ContentState, and nothing is loaded.
     */
    override fun loadMyLibrary(publicationId: Int?, forceSync: Boolean) {
        if (userManagerRepository.isUserLogged()) {
            this.publicationId = publicationId
            view.setToolbarMenuVisibility(publicationId == null)
            checkLibrarySync(forceSync)
        } else {
            render(LibraryViewState2.ErrorState(LibraryViewState.ContentState))
        }
    }

    /**
     * SDK callback for a failed download. It schedules the three-second reset, shows DownloadError
     * with progress 0 on main, and tracks the stop. For example, the row reads as failed for about
     * three seconds and then reverts to NotDownloaded.
     */
    override fun onError(publicationId: Int, issueId: Int, e: Exception) {
        runTask(dispatchers = coroutineDispatchers, coroutineContent = {
            launchHideErrorCoroutine(publicationId, issueId)
            withContext(coroutineDispatchers.io(), { onErrorCoroutine(issueId) })
            libraryTracker.trackActionDownloadStopped(publicationId, issueId)
        })
    }

    /**
     * The dialog opens with the sort currently in effect preselected.
     */
    override fun onFilterActionSelected() {
        view.showFiltersDialog(getSortingSelected())
    }

    override fun onIssueCompleted(publicationId: Int, issueId: Int) {
        // Shared by the task and both callbacks so they all see the item the task resolves
        val issueItem = Ref.ObjectRef<LibraryIssueItem?>()

        // After the status and size are set, the task waits three seconds before
        // IssueCompletedCallback runs. So a finished issue stays JustDownloaded for about that
        // long before it becomes Downloaded and leaves the queue.
        runTask(dispatchers = coroutineDispatchers, coroutineContent = {
            withContext(coroutineDispatchers.io(), { onIssueCompletedCoroutine(issueItem, issueId) })
            delay(3000)
        }, callback = IssueCompletedCallback(issueItem, publicationId, issueId), errorCallback = DownloadErrorCallback(issueItem))
    }

    /**
     * The row shows a small non-zero progress before the start event is tracked.
     */
    override fun onIssueStarted(publicationId: Int, issueId: Int) {
        runTask(dispatchers = coroutineDispatchers, coroutineContent = {
            withContext(coroutineDispatchers.io(), { onIssueStartedCoroutine(issueId) })
            libraryTracker.trackActionDownloadStarted(publicationId, issueId)
        })
    }

    /**
     * The row goes back to InProgress at 0 and the stop is tracked.
     */
    override fun onIssueStopped(publicationId: Int, issueId: Int) {
        runTask(dispatchers = coroutineDispatchers, coroutineContent = {
            withContext(coroutineDispatchers.io(), { onIssueStoppedCoroutine(issueId) })
            libraryTracker.trackActionDownloadStopped(publicationId, issueId)
        })
    }



    /**
     * The sort is saved before the refresh, because the data sets read it back through
     * getCurrentSorting.
     */
    override fun onSortFilterSelected(newSort: SortType) {
        issuesInteractor.saveSortTypeFilter(newSort)
        libraryTracker.trackSorting(newSort)
        onItemsChanged()
    }

    /**
     * Only forbidden-download failures are shown, as a dialog naming the story; any other error is
     * not shown.
     */
    override fun openIssueArticleById(publicationId: Int, issueId: Int, articleId: Int) {
        runTask({
            calnovoSdkInteractor.openStoryById(publicationId, issueId, articleId)
        }, onError = { exception ->
            if (isForbiddenDownloadError(exception)) {
                view.showForbiddenDownloadByUserPreferencesError(publicationId, issueId, storyId = articleId)
            }
        }, dispatchers = coroutineDispatchers)
    }

    override fun onPageChanged() = libraryTracker.trackActionOnPageChanged(getLibraryTabId())

    /**
     * The current tab is passed on, so the publication screen opens on the same tab.
     */
    override fun onPublicationItemClicked(publicationTitle: String, publicationId: Int) {
        libraryNavigator.navigateToPublicationLibraryItems(publicationId, publicationTitle, getLibraryTabId())
    }

    /**
     * In bulk mode the matching visible item gets the inverse of the clicked item's flag. For
     * example, clicking an unselected row selects it, and the bulk bar is refreshed. Outside bulk
     * mode issues open unless their checkout has expired. Bookmarks from an expired checkout show
     * a message, checkout bookmarks start the checkout flow, and the rest open with progress
     * shown.
     */
    override fun onLibraryItemClicked(libraryItem: LibraryItem) {
        if (isInBulkMode) {
            // In bulk mode a click toggles the selection of the matching item instead of opening it
            getAllItems()
                .firstOrNull {
                    if (it is LibraryIssueItem && libraryItem is LibraryIssueItem) it.issueId == libraryItem.issueId
                    else it is BookmarkItem &&
                        libraryItem is BookmarkItem &&
                        it.issueId == libraryItem.issueId &&
                        it.storyId == libraryItem.storyId &&
                        it.pdfIndex == libraryItem.pdfIndex
                }
                ?.isSelected = !libraryItem.isSelected
            refreshViewAfterSelect()
        } else {
            when (libraryItem) {
                is LibraryIssueItem -> {
                    if (libraryItem.isAnExpiredCheckout) showCheckoutExpiredMessage(libraryItem)
                    else openIssueItem(libraryItem)
                }
                is BookmarkItem -> {
                    when {
                        libraryItem.isFromAnExpiredCheckout ->
                            view.showCheckoutExpiredMessage(libraryItem.publicationId, libraryItem.issueId)
                        libraryItem.isCheckout -> startCheckoutFlow(libraryItem)
                        else -> {
                            view.showProgress()
                            addOpenBookmarkSubscription(libraryItem)
                        }
                    }
                    // Tracking runs for every bookmark click, expired ones included.
                    trackOpenBookmark(libraryItem)
                }
            }
        }
    }

    /**
     * Resolves the first visible issue with the same issueId and tracks the open. It marks the
     * issue Requested unless it is already Downloaded, queues it only if it ended up Requested,
     * and then asks the SDK to open the reader. Nothing happens when the issue is not visible.
     */
    override fun openIssueItem(issueItem: LibraryIssueItem) {
        getAllItems()
            .firstOrNull {
                if (it is LibraryIssueItem) it.issueId == issueItem.issueId
                else it is BookmarkItem &&
                    issueItem is BookmarkItem &&
                    it.issueId == issueItem.issueId &&
                    it.storyId == issueItem.storyId &&
                    it.pdfIndex == issueItem.pdfIndex
            }
            ?.let { item -> item as LibraryIssueItem }
            ?.also {
                trackOpenIssueClickEvent(it)
                setDownloadProgressStatus(it)
                // A Downloaded issue keeps its status, so it is opened without entering the queue.
                if (it.downloadStatus == DownloadStatus.Requested) getItemsToDownloadList().add(it)
                runTask({
                    calnovoSdkInteractor.openReader(it.publicationId, it.issueId, issueItem.isCheckout)
                }, onError = { exception ->
                    if (exception is CheckoutExpiredException) {
                        view.showUserOfflineForReadingACheckoutError()
                    } else {
                        onOpenIssueRequestError(it, exception)
                        if (exception is MobileDataDownloadNotAllowed) {
                            updateIssueViewDownloadStatus(it.issueId, DownloadStatus.InProgress, 0f)
                        } else {
                            it.downloadStatus = DownloadStatus.MetadataError
                            launchHideErrorCoroutine(it.publicationId, it.issueId)
                        }
                        onItemsChanged()
                    }
                }, dispatchers = coroutineDispatchers)
            }
    }

    /**
     * The value returned by getIssueItem is not used. Once that call succeeds, the visible issue
     * with this issueId is opened, and nothing happens if the search or publication filter hides
     * it.
     */
    override fun openIssueItemFromDeeplink(publicationId: Int, issueId: Int) {
        runTask({
            issuesInteractor.getIssueItem(publicationId, issueId)
        }, onSuccess = {
            getAllItems()
                .filterIsInstance<LibraryIssueItem>()
                .firstOrNull { it.issueId == issueId }
                ?.let { issueItem -> openIssueItem(issueItem) }
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Only issuePercent is used; progress and file are ignored. A mid-range value such as 45f
     * takes the light IdleState render rather than a full refresh.
     */
    override fun onProgressChanged(progress: Int, issueId: Int, issuePercent: Float, file: String) {
        runTask({
            withContext(coroutineDispatchers.main) {
                updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, issuePercent)
                Unit
            }
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Resets the row to InProgress at 0, which forces a full refresh; status is not used.
     */
    override fun onPause(status: Int, issueId: Int) {
        runTask({
            withContext(coroutineDispatchers.main) { updateIssueViewDownloadStatus(issueId, DownloadStatus.InProgress, 0.0f) }
        }, dispatchers = coroutineDispatchers)
    }

    /**
     * Delegates to onDestroy from BasePresenter.
     */
    override fun onLoadingCancelled() = onDestroy()

    /**
     * The issue is removed from the queue by equality and shown as NotDownloaded at once.
     * deleteIssue then cancels the SDK download and sets NotDownloaded again, whether the cancel
     * succeeds or fails.
     */
    override fun onLoadingIssueCancelled(issueItem: LibraryIssueItem) {
        getItemsToDownloadList().remove(issueItem)
        updateIssueViewDownloadStatus(issueItem.issueId, DownloadStatus.NotDownloaded)
        deleteIssue(issueItem.issueId)
        view.onDeletionDone()
        view.informParent()
    }


    /**
     * This screen does not react to per-story, per-page or finished events; these listener
     * callbacks are empty.
     */
    override fun onStoryCompleted(publicationId: Int, issueId: Int, storyId: Int, storyIndex: Int) {}

    override fun onPdfPageCompleted(publicationId: Int, issueId: Int, pageIndex: Int) {}

    override fun onAllStoriesCompleted(publicationId: Int, issueId: Int) {}

    override fun onAllPdfPagesCompleted(publicationId: Int, issueId: Int) {}

    override fun onFinished() {}

    /**
     * Only errors that ErrorClassifier.isForbidden accepts are shown, as a dialog naming the page;
     * any other error is not shown.
     */
    override fun openPdfIssuePage(publicationId: Int, issueId: Int, pageIndex: Int) {
        runTask({
            this@LibraryPresenter.calnovoSdkInteractor.openPdfByPage(publicationId, issueId, pageIndex)
        }, onError = {
            if (ErrorClassifier.isForbidden(it)) {
                view.showForbiddenDownloadByUserPreferencesError(publicationId, issueId, pdfId = pageIndex)
            }
        }, coroutineDispatchers = coroutineDispatchers)
    }

    /**
     * Calls that do not change the mode do nothing. Leaving bulk mode unselects only visible
     * issues, so bookmark selections stay set; entering it is tracked with whether the user
     * started it.
     */
    override fun toggleBulkMode(isInBulkMode: Boolean, fromUserAction: Boolean) {
        if (this.isInBulkMode != isInBulkMode) {
            this.isInBulkMode = isInBulkMode

            when (isInBulkMode) {
                true -> {
                    view.enableEditMode()
                    libraryTracker.trackActionStartEditActionMode(libraryTabId, fromUserAction)
                }
                else -> {
                    unselectItems(allIssues)
                    view.disableEditMode()
                }
            }
        }
    }

    /**
     * On the bookmarks tab the first flag reports selected bookmarks, and on other tabs selected
     * downloaded issues. The refresh runs after the bulk bar is updated.
     */
    override fun refreshViewAfterSelect() {
        view.updateBulkModeView(
            libraryTabId,
            when (libraryTabId) {
                LibraryTabId.ActiveTabId -> areBookmarksSelected()
                else -> areDownloadedItemsSelected()
            },
            areUnarchivedItemsSelected(),
            areArchivedItemsSelected(),
            areItemsToDownloadSelected()
        )
        onItemsChanged()
    }

    /**
     * Pair with unregisterDownloadListener; while registered, SDK download events reach the
     * DownloaderListener overrides here.
     */
    override fun registerDownloadListener() {
        calnovoSdkInteractor.registerDownloaderListener(this)
    }

    /**
     * Tracking runs before navigation. The Publication is built positionally from issueId and then
     * publicationId.
     */
    override fun renewSubscription(publicationId: Int, issueId: Int, sourceScreen: String) {
        trackClickRenewSubscription(publicationId, issueId)
        val publication = Publication(
            issueId,
            publicationId
        )
        issueNavigator.navigateToIssueDetail(publication, sourceScreen = sourceScreen)
    }

    /**
     * Sets the flag directly on the given objects, so they must be the live items from allItems
     * for the change to show.
     */
    override fun selectItems(items: List<LibraryItem>) {
        items.forEach { it.isSelected = true }
        onItemsChanged()
    }

    /**
     * Searches the unfiltered allItems by issueId and refreshes only when a match is found.
     */
    override fun setNotDownloaded(publicationId: Int, issueId: Int) {
        allItems
            .filterIsInstance<LibraryIssueItem>()
            .firstOrNull { it.issueId == issueId }
            ?.also {
                it.downloadStatus = DownloadStatus.NotDownloaded
                onItemsChanged()
            }
    }

    /**
     * The new query takes effect on the next getAllItems call, which the refresh triggers.
     */
    override fun setSearchQuery(value: String) {
        searchQuery = value
        onItemsChanged()
    }

    override fun setSortingSelected(value: SortType) {
        onSortFilterSelected(value)
    }

    /**
     * Swipe-to-refresh is disabled while search is open; only opening the search is tracked.
     */
    override fun toggleSearchAction(isSearchOpen: Boolean) {
        view.toggleSwipeToRefresh(!isSearchOpen)
        if (isSearchOpen) { libraryTracker.trackSearchAction() }
    }

    /**
     * The candidates depend on the tab: DefaultTabId uses not-archived issues, ArchivedTabId
     * downloaded issues, AllTabId archived issues, and ActiveTabId bookmarks. Only selecting all
     * is tracked.
     */
    override fun toggleSelectAll(selectAll: Boolean) {
        val selectableItems = when (libraryTabId) {
            LibraryTabId.DefaultTabId -> allIssues.filter(IssueFilters.filterNotArchived)
            LibraryTabId.ArchivedTabId -> allIssues.filter(IssueFilters.filterDownloaded)
            LibraryTabId.AllTabId -> allIssues.filter(IssueFilters.filterArchived)
            LibraryTabId.ActiveTabId -> allBookmarks
        }
        if (selectAll) {
            selectItems(selectableItems)
            libraryTracker.trackActionSelectAll(libraryTabId)
        } else {
            unselectItems(selectableItems)
        }
    }

    /**
     * The checkout is released before the local copy is deleted, and both run in that order inside
     * one task. Success refetches with true; failure renders an error state and logs the
     * throwable.
     */
    override fun uncheckout(issueItem: LibraryIssueItem) {
        render(LibraryViewState2.LoadingState(false))
        runTask({
            calnovoSdkInteractor.checkout(issueItem.publicationId, issueItem.issueId, false)
            calnovoSdkInteractor.deleteIssue(issueItem.issueId, true)
        }, onSuccess = {
            fetchLibraryItems(true)
        }, onError = {
            render(LibraryViewState2.ErrorState(LibraryViewState.LoadingState))
            Timber.w("Unexpected error making unCheckout", it)
        }, coroutineDispatchers = coroutineDispatchers)
    }

    override fun unregisterDownloadListener() {
        calnovoSdkInteractor.unregisterDownloaderListener(this)
    }

    override fun unselectItems(items: List<LibraryItem>) {
        items.forEach { it.isSelected = false }
        onItemsChanged()
    }

    /**
     * Drains the queue and cancels each entry by issueId. poll returns null only on an empty
     * queue, so continue then ends the loop.
     */
    override fun updateIssueAsCancelled() {
        while (itemsToDownloadList.size > 0) {
            val issueItem: LibraryIssueItem = itemsToDownloadList.poll() ?: continue
            this.deleteIssue(issueItem.issueId)
        }
    }

    /**
     * Cancels the download through the SDK; the row becomes NotDownloaded whether the cancel
     * succeeds or fails.
     */
    override fun deleteIssue(issueId: Int) {
        runTask({
            calnovoSdkInteractor.cancelDownload(issueId)
        }, onSuccess = {
            updateIssueViewDownloadStatus(issueId, DownloadStatus.NotDownloaded)
        }, onError = {
            updateIssueViewDownloadStatus(issueId, DownloadStatus.NotDownloaded)
        }, coroutineDispatchers = coroutineDispatchers)
    }
}

/**
 * Upper bound used by areItemsToDownloadSelected. Selecting more than 20 not-downloaded issues
 * turns the download flag of the bulk bar off.
 */
private const val MAX_ITEMS_TO_DOWNLOAD = 20
