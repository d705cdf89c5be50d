/*
 * Shows the user's library as a tabbed pager of child list fragments and acts as the view for the
 * injected presenter, passing the presenter's data sets and states down to each tab and sending
 * tab callbacks (clicks, delete, archive, download, bulk actions) back up to it. Setup runs in a
 * fixed order: onCreate registers the download listener, connectivity callbacks and event streams;
 * onActivityCreated builds the pager and waits until the adapter holds every tab before wiring
 * listeners and making the first load. The presenter then drives the screen through render and the
 * show/hide methods. Dialog references and restore flags are shared between onPause,
 * onSaveInstanceState and onViewStateRestored. Bulk editing runs inside an ActionMode whose menu
 * enablement is held in a LibraryBulkActions object.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.DataSetObserver
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsListener as BaseIssueOptionsListener
import com.calnovo.baseapplication.base.presentation.view.SelectAllView
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import app.network.ConnectivityListener as NetworkConnectionListener
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.SortType
import com.calnovo.baseapplication.library.presentation.view.EmptyStateFragment
import com.calnovo.baseapplication.library.presentation.view.LibraryContract
import com.calnovo.baseapplication.library.presentation.view.LibraryIssuesListener
import com.calnovo.baseapplication.library.presentation.view.LibraryBulkActionsListener
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.adapter.LibraryPagerAdapter
import com.calnovo.baseapplication.library.presentation.view.custom.LibraryBulkActions
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet
import app.binding.LibraryFragmentBinding
import com.calnovo.sdk.presentation.events.Event.BookmarkEvent
import com.calnovo.sdk.presentation.events.EventManager
import dialog.DialogNavigator
import notification.PushNotificationManager
import fh.LoadingDialogUtils
import utils.disable
import utils.doOnPageSelected
import fh.hide
import fh.isVisible
import fh.show
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the many listener interfaces so that child tabs, dialogs, the sort sheet, the
 * select-all bar and the connectivity service can all call back into this fragment, which then
 * mostly forwards to the presenter.
 */
class LibraryFragment : LibraryFragmentBase<LibraryFragmentBinding>(), LibraryView,
    DialogInterface.OnCancelListener, LibraryIssuesListener, IssueOptionsListener, LibraryBulkActionsListener,
    SelectAllView.SelectAllListener, LibraryBulkActions.BulkActionListener,
    DownloadUsingDataDialogFragment.ForbiddenDownloadDialogListener, NetworkConnectionListener,
    BaseIssueOptionsListener {

    /**
     * Every presenter call goes through the presenter property, which returns this field, so it
     * must be injected before onCreate runs; reading an unset lateinit throws.
     */
    @Inject
    lateinit var injectedPresenter: LibraryContract

    /**
     * Captured again each time configureMenuItems runs; stays null until the options menu is
     * prepared or when the search item's action view is not a SearchView.
     */
    private var searchView: SearchView? = null
    /**
     * Non-null while bulk mode's ActionMode is running; the set*MenuItemEnabled helpers and
     * refreshBulkModeTitle do nothing while it is null.
     */
    private var editActionMode: ActionMode? = null
    /**
     * Shared by the single-issue delete dialog and the bookmark deletion dialog; both reset
     * restoreDeleteDialogState when they close.
     */
    private var deletionDialog: AlertDialog? = null
    /**
     * Kept so onPause can dismiss a visible bookmark-aware delete dialog and flag it for
     * restoring.
     */
    private var bookmarkDeletionDialog: AlertDialog? = null
    private var bulkDeletionDialog: AlertDialog? = null
    private var removeCheckoutDialog: AlertDialog? = null
    private var pagerAdapter: LibraryPagerAdapter? = null
    /**
     * Created fresh in enableEditMode; the four menu-enabled getters below read their flags from
     * it and return false while it is null.
     */
    private var multipleSelectionModeListener: LibraryBulkActions? = null
    /**
     * One slot shared by the delete, remove-checkout and bookmark-delete flows; it holds whichever
     * item was last acted on and is written to state only when the matching restore flag is set.
     */
    private var currentDeleteIssueItem: LibraryIssueItem? = null
    /**
     * Starts at the date sorting value and is overwritten from saved state in onViewStateRestored.
     */
    private var sortingSelectedValue = SortType.DateSorting.value
    /**
     * Set in onPause when the sort sheet was showing, cleared by onDismissLibrarySort, saved under
     * SHOW_FILTER_DIALOG.
     */
    private var restoreFilterDialogState = false
    private var restoreDeleteDialogState = false
    private var restoreRemoveCheckoutDialogState = false
    private var restoreDeleteBookmarksDialog = false
    /**
     * Saved and restored under SELECTED_ITEMS; a copy is made when saving.
     */
    private var selectedIssuesIds = mutableListOf<Int>()
    /**
     * Non-null while the forbidden-download dialog is shown, which stops a second one being
     * stacked; cleared by onDialogClosed or dismissForbiddenDialogError.
     */
    private var forbiddenDownloadDialog: DownloadUsingDataDialogFragment? = null
    /**
     * Looked up in the host activity during onActivityCreated; collapsingToolbarScroll reads it,
     * and reading it before that assignment throws.
     */
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    /**
     * Cleared by the bulk delete dialog's dismiss and cancel listeners and read back from
     * SHOW_BULK_DELETE_DIALOG on restore.
     */
    private var restoreBulkDeleteDialog = false

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var connectivityServiceConnection: ConnectivityServiceConnection

    /**
     * True when the arguments carry a publication id; in that case refreshIsGroupingByPublication
     * leaves the tabs' grouping untouched.
     */
    private val isInPublicationDetail: Boolean by lazy {
        arguments?.containsKey("EXTRA_PUBLICATION_ID") == true
    }

    /**
     * Set in onPause when the bulk delete dialog was showing; this is the value written under
     * SHOW_BULK_DELETE_DIALOG.
     */
    private var restoreBulkDeleteDialogState: Boolean = false

    private val archiveMenuItemEnabled: Boolean
        get() = multipleSelectionModeListener?.isArchiveMenuItemEnabled ?: false

    private val deleteMenuItemEnabled: Boolean
        get() = multipleSelectionModeListener?.isDeleteMenuItemEnabled ?: false

    private val downloadMenuItemEnabled: Boolean
        get() = multipleSelectionModeListener?.isDownloadMenuItemEnabled ?: false

    private val unarchiveMenuItemEnabled: Boolean
        get() = multipleSelectionModeListener?.isUnarchiveMenuItemEnabled ?: false

    /**
     * Rebuilt on every read by asking the adapter for each key in fragmentKeys order and skipping
     * tabs whose fragment is not available yet, so the list can be shorter than the number of
     * tabs.
     */
    private val fragments: List<LibraryFragment2>
        get() {
            val fragments = mutableListOf<LibraryFragment2>()
            for (fragmentKey in fragmentKeys) {
                val fragment = getFragment(fragmentKey) ?: continue
                fragments.add(fragment)
            }
            return fragments
        }

    /**
     * Looks the sheet up by tag in the activity's fragment manager, so it is false when detached
     * or when no sheet is shown.
     */
    private val isSortDialogVisible: Boolean
        get() = getSortBottomSheet()?.isVisible ?: false

    private val isDeletionDialogVisible: Boolean
        get() = deletionDialog?.isShowing ?: false

    private val isBulkDeletionDialogVisible: Boolean
        get() = bulkDeletionDialog?.isShowing ?: false

    private val isRemoveCheckoutDialogVisible: Boolean
        get() = removeCheckoutDialog?.isShowing ?: false

    private val isBookmarkDeletionDialogVisible: Boolean
        get() = bookmarkDeletionDialog?.isShowing ?: false

    /**
     * The tab strip is shown only with two or more tabs; a single-tab library shows just the
     * pager.
     */
    private val areTabsEnabled: Boolean by lazy {
        fragmentKeys.size > 1
    }

    /**
     * At most one observer is registered at a time; a new one replaces the previous registration.
     */
    private var adapterDataSetObserver: DataSetObserver? = null

    /**
     * The arguments must contain EXTRA_LIBRARY_TABS or the first access throws; tabs without an id
     * are dropped, and the remaining order is the pager order used for positions and
     * getLibraryTabIdByPosition.
     */
    private val fragmentKeys: List<LibraryTabId> by lazy {
        arguments?.getParcelableArrayList<LibraryTab>("EXTRA_LIBRARY_TABS")!!
            .mapNotNull { it.id }
    }

    /**
     * Adds exactly one inflated binding for the base class to use; the attach flag is passed
     * through unchanged.
     */
    override fun attachBinding(
        allBindings: MutableList<LibraryFragmentBinding>,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ) {
        allBindings.add(LibraryFragmentBinding.inflate(inflater, container, attach))
    }

    public override val presenter: LibraryContract
        get() = injectedPresenter

    /**
     * The pager is built first so the adapter exists for the completion check. Listeners and the
     * silent first load are deferred until every tab fragment exists, otherwise fragments would
     * miss listeners and data sets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViewPager()
        doOnAdapterCompletedRenderingFragments {
            refreshIsGroupingByPublication()
            setFragmentsListeners()
            loadLibrary(true)
        }
        activity?.let {
            collapsingToolbar = it.findViewById(R.id.collapsing_toolbar)
        }
    }

    /**
     * Chooses the target in priority order: a pdf id opens that page, else an article id opens
     * that article, else the issue opens as from a deeplink.
     */
    override fun openReader(
        publicationId: Int,
        issueId: Int,
        pdfId: Int?,
        articleId: Int?
    ) {
        if (pdfId != null)
            presenter.openPdfIssuePage(publicationId, issueId, pdfId)
        else if (articleId != null) {
            presenter.openIssueArticleById(publicationId, issueId, articleId)
        } else {
            presenter.openIssueItemFromDeeplink(publicationId, issueId)
        }
    }

    /**
     * Only RESULT_OK results trigger a reload; the listed request codes reload visibly, 1011
     * reloads silently, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001, 64206, 1004, 1005, 1006, 1007, 1008, 1010, 1012 -> loadLibrary(false)
                1011 -> loadLibrary(true)
                else -> {}
            }
        }
    }

    /**
     * Invalidating the menu first makes onPrepareOptionsMenu rerun, so the edit and search items
     * match the new state. The publication id is null when the argument is absent, which loads the
     * whole library.
     */
    private fun loadLibrary(silently: Boolean) {
        activity?.invalidateOptionsMenu()
        val publicationId: Int? = if (arguments?.containsKey("EXTRA_PUBLICATION_ID") == true) {
            arguments?.getInt("EXTRA_PUBLICATION_ID")
        } else null
        presenter.loadMyLibrary(publicationId, silently)
    }

    /**
     * Runs the callback immediately when the adapter reports completion; otherwise it waits for
     * data set changes. With no adapter nothing runs at all.
     */
    private fun doOnAdapterCompletedRenderingFragments(onCompleted: () -> Unit) {
        pagerAdapter?.let {
            if (it.isCompleted.not()) {
                adapterDataSetObserver?.let(it::unregisterDataSetObserver)
                // The observer stays registered, so each later change that still has a full count
                // runs the callback again. For example, with three tab keys, a change at count 2
                // is ignored and one at count 3 runs it.
                adapterDataSetObserver = object : DataSetObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        if (pagerAdapter?.count == fragmentKeys.size) {
                            onCompleted.invoke()
                        }
                    }
                }.also { observer ->
                    it.registerDataSetObserver(observer)
                }
            } else {
                onCompleted.invoke()
            }
        }
    }

    /**
     * Collects for as long as the fragment's lifecycle scope lives, including while paused, and
     * re-renders the tabs on any bookmark event; other event types are ignored.
     */
    private fun onSubscribeBookmarkEvent() {
        lifecycleScope.launch {
            eventManager.events.collectLatest {
                when (it) {
                    is BookmarkEvent -> {
                        onSomethingChanged()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * repeatOnLifecycle cancels the collection when the fragment leaves RESUMED and starts it
     * again on the next resume, so completions while paused are not collected here.
     */
    private fun onSubscribeExpiredIssuesCompleted() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ExpiredIssuesUseCase.expiredIssuesCompletedEvent.collectLatest {
                    onSomethingChanged()
                }
            }
        }
    }

    /**
     * Enables the options menu and subscribes to downloads, connectivity and both event streams
     * once per fragment instance; onDestroy undoes the first two.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        presenter.registerDownloadListener()
        connectivityServiceConnection.register(requireActivity(), this)
        onSubscribeBookmarkEvent()
        onSubscribeExpiredIssuesCompleted()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_library, menu)
    }

    /**
     * Unregisters the same listener and connection registered in onCreate, while the activity is
     * still attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.unregisterDownloadListener()
        connectivityServiceConnection.unregister(requireActivity(), this)
    }

    override fun onDetach() {
        super.onDetach()
        clearSnackBar()
    }

    /**
     * The retry action asks the presenter to reload with an entitlement sync.
     */
    override fun showSyncError() {
        showSnackbar(
            getString(R.string.library_sync_error),
            getString(R.string.retry),
            { presenter.loadMyLibrary(syncEntitlements = true) }
        )
    }

    override fun showDeleteIssueDialog(item: LibraryIssueItem) {
        showDeleteDialogFor(item)
    }

    override fun showDeleteIssueWithBookmarksDialog(item: LibraryIssueItem) {
        showDeleteDialogCheckingBookmarksFor(item)
    }

    /**
     * Three-button variant: yes calls deleteIssue with false, no calls it with true, and the
     * neutral button only cancels. Both close paths clear the bookmark restore flag.
     */
    private fun showDeleteDialogCheckingBookmarksFor(item: LibraryIssueItem) {
        bookmarkDeletionDialog = dialogNavigator.showTextDialog(
            title = R.string.my_library_issue_deletion_title,
            message = getString(R.string.delete_issue_bookmark, "${item.publicationName} - ${item.name}"),
            positiveButtonRes = R.string.yes,
            negativeButtonRes = R.string.no,
            neutralButtonRes = R.string.cancel,
            onPositive = { _, _ -> presenter.deleteIssue(item, false) },
            onNegative = { _, _ -> presenter.deleteIssue(item, true) },
            onNeutral = { dialog, _ -> dialog.cancel() },
        )?.apply {
            setOnDismissListener { restoreDeleteBookmarksDialog = false }
            setOnCancelListener { restoreDeleteBookmarksDialog = false }
        }
    }

    /**
     * Single-confirm variant that always passes true as deleteIssue's second argument; closing the
     * dialog clears restoreDeleteDialogState.
     */
    private fun showDeleteDialogFor(item: LibraryIssueItem) {
        deletionDialog = dialogNavigator.showDialog(
            title = R.string.my_library_issue_deletion_title,
            message = R.string.my_library_entitlement_deletion_confirmation,
            positiveButtonRes = R.string.confirm,
            onPositive = { _, _ -> presenter.deleteIssue(item, true) }
        )?.apply {
            setOnDismissListener { restoreDeleteDialogState = false }
            setOnCancelListener { restoreDeleteDialogState = false }
        }
    }

    /**
     * Collects the selected bookmarks' items now, so the dialog deletes the items selected when it
     * opened. When the presenter has no bookmark data set, no dialog is shown.
     */
    override fun showDeletionBookmarksDialog() {
        val selectedBookmarks = presenter.getBookmarksDataSet()?.filter { it.isSelected }
            ?.mapNotNull { it.bookmarkItem } ?: return
        // The plural is chosen by count: three selected bookmarks pick the plural form and fill in
        // 3.
        val message = resources.getQuantityString(
            R.plurals.my_lib_bookmark_deletion_confirmation,
            selectedBookmarks.size,
            selectedBookmarks.size
        )
        // Reuses deletionDialog and its restore flag, so onPause treats it like the single-issue
        // delete dialog.
        deletionDialog = dialogNavigator.showTextDialog(
            title = R.string.my_library_issue_deletion_title,
            message = message,
            positiveButtonRes = R.string.confirm,
            onPositive = { _, _ -> presenter.deleteBookmarks(selectedBookmarks) }
        )?.apply {
            setOnDismissListener { restoreDeleteDialogState = false }
            setOnCancelListener { restoreDeleteDialogState = false }
        }
    }

    override fun showCheckoutExpiredMessage(
        issuePublicationId: Int,
        issueId: Int
    ) {
        // This dialog is not stored, so onPause neither dismisses nor restores it. Renew passes
        // the ids and a source label string to the presenter.
        dialogNavigator.showDialog(
            message = R.string.expired_checkout_message,
            positiveButtonRes = R.string.renew,
            onPositive = { _, _ ->
                presenter.renewSubscription(
                    publicationId = issuePublicationId,
                    issueId = issueId,
                    getString(R.string.an_value_open_issue_profile_source_screen_renew_sub),
                )
            }
        )
    }

    /**
     * Shown in the activity's fragment manager under a fixed tag, and skipped when a sheet with
     * that tag already exists, so repeated calls never stack sheets.
     */
    override fun showFiltersDialog(sortTypeSelected: SortType) {
        val activity = activity
        if (activity != null && getSortBottomSheet() == null) {
            LibrarySortBottomSheet.newInstance(sortTypeSelected)
                .apply { setLibrarySortListener(this@LibraryFragment) }
                .show(
                    activity.supportFragmentManager,
                    LibrarySortBottomSheet.TAG
                )
        }
    }

    /**
     * Invalidating the menu reruns configureEditModeEnableConfig, which enables or disables the
     * edit item and regrouping for the new sort.
     */
    override fun onSortSelected(sortType: SortType) {
        presenter.setSortingSelected(sortType)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Unlike the other empty-state methods, this one also returns when the tab is not added or not
     * visible. Searching shows a no-results message; otherwise a call-to-action is offered.
     */
    override fun showEmptyLibrary(isSearching: Boolean) {
        val fragment = getFragment(LibraryTabId.DefaultTabId) ?: return
        if (fragment.isAdded.not() || fragment.isVisible.not()) {
            return
        }
        if (isSearching) {
            fragment.showEmptyView(
                title = getString(R.string.no_entitlements_found_title),
                message = getString(R.string.no_entitlements_found_message),
                icon = R.drawable.ic_empty_entitlements
            )
        } else {
            fragment.showEmptyView(
                title = getString(R.string.no_entitlements),
                icon = R.drawable.ic_empty_entitlements,
                showCta = true
            )
        }
    }

    /**
     * Fills the empty view of the tab keyed ActiveTabId; without that tab nothing happens.
     */
    override fun showEmptyBookmarks(isSearching: Boolean) {
        val fragment = getFragment(LibraryTabId.ActiveTabId) ?: return
        if (isSearching) {
            fragment.showEmptyView(
                title = getString(R.string.no_entitlements_found_title),
                message = getString(R.string.no_entitlements_found_message),
                icon = R.drawable.ic_empty_bookmarks
            )
        } else {
            fragment.showEmptyView(
                title = getString(R.string.no_articles_bookmarked_title),
                message = getString(R.string.no_articles_bookmarked),
                icon = R.drawable.ic_empty_bookmarks
            )
        }
    }

    /**
     * Fills the empty view of the tab keyed AllTabId; the same search and non-search split
     * applies.
     */
    override fun showEmptyArchived(isSearching: Boolean) {
        val fragment = getFragment(LibraryTabId.AllTabId) ?: return
        if (isSearching) {
            fragment.showEmptyView(
                title = getString(R.string.no_entitlements_found_title),
                message = getString(R.string.no_entitlements_found_message),
                icon = R.drawable.ic_empty_archived
            )
        } else {
            fragment.showEmptyView(
                title = getString(R.string.no_issues_archived_title),
                message = getString(R.string.no_issues_archived),
                icon = R.drawable.ic_empty_archived
            )
        }
    }

    /**
     * Fills the empty view of the tab keyed ArchivedTabId; the same search and non-search split
     * applies.
     */
    override fun showEmptyDownloads(isSearching: Boolean) {
        val fragment = getFragment(LibraryTabId.ArchivedTabId) ?: return
        if (isSearching) {
            fragment.showEmptyView(
                title = getString(R.string.no_entitlements_found_title),
                message = getString(R.string.no_entitlements_found_message),
                icon = R.drawable.ic_empty_downloads
            )
        } else {
            fragment.showEmptyView(
                title = getString(R.string.no_issues_downloaded_title),
                message = getString(R.string.no_issues_downloaded),
                icon = R.drawable.ic_empty_downloads
            )
        }
    }

    /**
     * Each hide method targets the same tab id as its show counterpart and skips fragments that
     * are not added.
     */
    override fun hideEmptyLibrary() {
        getFragment(LibraryTabId.DefaultTabId)?.let { fragment ->
            if (fragment.isAdded) fragment.hideEmptyView()
        }
    }

    override fun hideEmptyBookmarks() {
        getFragment(LibraryTabId.ActiveTabId)?.let { fragment ->
            if (fragment.isAdded) fragment.hideEmptyView()
        }
    }

    override fun hideEmptyArchived() {
        getFragment(LibraryTabId.AllTabId)?.let { fragment ->
            if (fragment.isAdded) fragment.hideEmptyView()
        }
    }

    override fun hideEmptyDownloads() {
        getFragment(LibraryTabId.ArchivedTabId)?.let { fragment ->
            if (fragment.isAdded) fragment.hideEmptyView()
        }
    }

    /**
     * Logs at warning level and shows a short toast; the context may be null if the fragment is
     * detached.
     */
    override fun showUnexpectedError(error: Throwable) {
        Timber.w("deletion error", error)
        Toast.makeText(context, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the dialog only while attached to an activity.
     */
    override fun showUserOfflineForReadingACheckoutError() {
        activity?.let {
            dialogNavigator.showInfoDialog(R.string.error_checkouts_no_internet)
        }
    }

    override fun informParent() {
        activity?.setResult(Activity.RESULT_OK)
    }

    /**
     * A null activity is skipped; the nullable cast lets detachment pass silently.
     */
    override fun hideProgress() {
        (activity as AppCompatActivity?)?.let {
            LoadingDialogUtils.hide(it)
        }
    }

    override fun showProgress() {
        (activity as AppCompatActivity?)?.let {
            LoadingDialogUtils.show(it, false)
        }
    }

    /**
     * Delegates to the id-based overload using the item's publication and issue ids.
     */
    override fun showForbiddenDownloadByUserPreferencesError(issueItem: LibraryIssueItem) {
        showForbiddenDownloadByUserPreferencesError(
            issueItem.publicationId,
            issueItem.issueId
        )
    }

    override fun showForbiddenDownloadByUserPreferencesError(
        publicationId: Int,
        issueId: Int,
        articleId: Int?,
        pdfId: Int?
    ) {
        // Shown only while visible and not being removed, and only if none is already open. If
        // newInstance returns null, the field stays null and nothing is shown.
        if (isVisible && isRemoving.not() && forbiddenDownloadDialog == null) {
            forbiddenDownloadDialog = DownloadUsingDataDialogFragment.newInstance(publicationId, issueId, articleId, pdfId)
                ?.also {
                    it.show(childFragmentManager, DownloadUsingDataDialogFragment.TAG)
                }
        }
    }

    override fun onDialogCancelIssueSuccess() {
        presenter.updateIssueAsCancelled()
    }

    override fun onDialogClosed() {
        forbiddenDownloadDialog = null
    }

    /**
     * Dismisses and clears only a dialog that is still added; otherwise the reference is kept
     * until onDialogClosed clears it.
     */
    override fun dismissForbiddenDialogError() {
        forbiddenDownloadDialog?.let {
            if (it.isAdded) {
                it.dismiss()
                forbiddenDownloadDialog = null
            }
        }
    }

    override fun showFetchZenithIdError() {
        Toast.makeText(
            activity,
            getString(R.string.error_retrieving_google_account),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Applies to every tab currently available from the adapter.
     */
    override fun toggleSwipeToRefresh(isEnabled: Boolean) {
        fragments.forEach { it.toggleSwipeToRefresh(isEnabled) }
    }

    override fun goBackToShop() {
        presenter.goBackToShop()
    }

    override fun onItemDeleted(item: LibraryIssueItem) {
        onDeleteEntitlementViewClicked(item)
    }

    /**
     * Remembers the item for state saving, then lets the presenter decide whether the
     * bookmark-aware or the plain delete dialog comes back.
     */
    fun onDeleteEntitlementViewClicked(item: LibraryIssueItem) {
        currentDeleteIssueItem = item
        presenter.checkForIssueBookmarksWhenDeleteClicked(item)
    }

    /**
     * Id-only overload that deletes straight away, with no confirmation dialog.
     */
    fun onDeleteEntitlementViewClicked(issueId: Int) {
        presenter.deleteIssue(issueId)
    }

    override fun onItemArchived(item: LibraryIssueItem, isArchived: Boolean) {
        onArchiveEntitlementViewClicked(item, isArchived)
    }

    /**
     * Wraps the single item in a list so the same presenter call serves single and bulk archiving.
     */
    fun onArchiveEntitlementViewClicked(item: LibraryIssueItem, isArchived: Boolean) {
        presenter.changeArchivedStateIssueItems(listOf(item), isArchived)
    }

    override fun onItemDownloaded(item: LibraryIssueItem) {
        onDownloadEntitlementViewClicked(item)
    }

    fun onDownloadEntitlementViewClicked(item: LibraryIssueItem) {
        presenter.downloadIssueItem(item)
    }

    override fun onItemRemoved(item: LibraryIssueItem) {
        onRemoveEntitlementViewClicked(item)
    }

    /**
     * Remembers the item for state saving and asks for confirmation before the presenter removes
     * the checkout.
     */
    fun onRemoveEntitlementViewClicked(item: LibraryIssueItem) {
        currentDeleteIssueItem = item
        showRemoveCheckoutDialogFor(item)
    }

    private fun hideLoading() {
        fragments.forEach { it.hideLoading() }
    }

    private fun onUnexpectedError() {
        fragments.forEach { it.onUnexpectedError() }
    }

    private fun onNetworkError() {
        fragments.forEach { it.onNetworkError() }
    }

    /**
     * Formats the item count into the message, for example 5 items gives the downloading text with
     * 5.
     */
    override fun showBulkDownloadStart(size: Int) {
        showSnackbar(getString(R.string.bulk_items_downloading, size), duration = 2)
    }

    /**
     * Both confirm and negative end bulk mode, so the user always leaves selection after
     * answering. With 4 items, the plural is chosen and filled with 4.
     */
    override fun showBulkDeleteDialog(issueItems: List<LibraryIssueItem>) {
        val issueCount = issueItems.size
        val message = resources.getQuantityString(
            R.plurals.my_library_entitlements_deletion_confirmation,
            issueCount,
            issueCount
        )
        bulkDeletionDialog = dialogNavigator.showTextDialog(
            message = message,
            positiveButtonRes = R.string.confirm,
            onPositive = { _, _ ->
                presenter.deleteIssues(issueItems, true)
                presenter.toggleBulkMode(false)
            },
            onNegative = { dialog, _ ->
                dialog.cancel()
                presenter.toggleBulkMode(false)
            }
        )?.apply {
            setOnDismissListener { restoreBulkDeleteDialog = false }
            setOnCancelListener { restoreBulkDeleteDialog = false }
        }
    }

    /**
     * Every button ends bulk mode. Keep bookmarks passes false and delete bookmarks passes true as
     * deleteIssues' second argument. No dismiss listeners are attached here.
     */
    override fun showBulkDeleteWithBookmarksDialog(issueItems: List<LibraryIssueItem>) {
        bookmarkDeletionDialog = dialogNavigator.showDialog(
            title = R.string.delete_issues,
            message = R.string.delete_issues_bookmark,
            positiveButtonRes = R.string.keep_bookmarks,
            negativeButtonRes = R.string.delete_bookmarks,
            neutralButtonRes = R.string.cancel,
            onPositive = { _, _ ->
                presenter.deleteIssues(issueItems, false)
                presenter.toggleBulkMode(false)
            },
            onNegative = { _, _ ->
                presenter.deleteIssues(issueItems, true)
                presenter.toggleBulkMode(false)
            },
            onNeutral = { dialog, _ ->
                dialog.cancel()
                presenter.toggleBulkMode(false)
            }
        )
    }

    /**
     * Re-renders with a default HideLoadingState, which pushes fresh data sets to every tab and
     * shows the pager.
     */
    override fun onSomethingChanged() {
        render(LibraryViewState2.HideLoadingState())
    }

    override fun setToolbarMenuVisibility(visible: Boolean) {
        setHasOptionsMenu(visible)
    }

    /**
     * Single entry point for presenter states. Data sets are pushed before the pager is shown, so
     * tabs never appear with stale data.
     */
    override fun render(state: LibraryViewState2) {
        when (state) {
            is LibraryViewState2.LoadingState ->
                showLoading(state.showLoading)
            is LibraryViewState2.HideLoadingState -> {
                setFragmentsDataSets()
                showLibrary()
                if (state.hideLoading) {
                    hideLoading()
                }
            }
            is LibraryViewState2.IdleState ->
                setFragmentsDataSets()
            is LibraryViewState2.SyncState -> {
                // The sync view is hidden first on every sync state, so only SYNCING shows it
                // again.
                hideSyncInProgress()
                when (state.syncStatus) {
                    // While syncing, refresh and paging are locked so the user cannot move or
                    // reload during the sync.
                    SyncStatus.SYNCING -> {
                        toggleSwipeToRefresh(false)
                        toggleViewPagerSwipe(false)
                        setFragmentsDataSets()
                        showSyncInProgress()
                    }
                    SyncStatus.SYNCED -> {
                        toggleSwipeToRefresh(true)
                        toggleViewPagerSwipe(true)
                        showLibrary()
                    }
                    SyncStatus.ERROR -> {
                        showSyncError()
                    }
                    else -> Unit
                }
            }
            is LibraryViewState2.ErrorState -> {
                hideLoading()
                // Maps the error's view-state kind to the tab reaction; kinds not listed leave the
                // screen as it is after hiding loading.
                when (state.errorType) {
                    LibraryViewState.LoadingState -> onUnexpectedError()
                    LibraryViewState.EmptyState -> onNetworkError()
                    LibraryViewState.ContentState -> clear()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Hides tabs and pager and empties every tab; showLibrary reverses the visibility.
     */
    private fun clear() {
        binding.libraryTabLayout.hide()
        binding.libraryViewPager.hide()
        fragments.forEach(LibraryFragment2::clear)
    }

    /**
     * Data sets are assigned by each fragment's tab id, not by pager position, so reordering tabs
     * keeps each list on its tab; ids not listed get nothing.
     */
    private fun setFragmentsDataSets() {
        fragments.forEach { currentFragment ->
            when (currentFragment.libraryTabId) {
                LibraryTabId.DefaultTabId ->
                    currentFragment.setDataSet(presenter.getDataSet())
                LibraryTabId.ArchivedTabId ->
                    currentFragment.setDataSet(presenter.getDownloadedDataSet())
                LibraryTabId.AllTabId ->
                    currentFragment.setDataSet(presenter.getArchivedDataSet())
                LibraryTabId.ActiveTabId ->
                    currentFragment.setDataSet(presenter.getBookmarksDataSet())
                else -> Unit
            }
        }
    }

    /**
     * An indeterminate progress bar replaces the pager until a later sync state hides the sync
     * view.
     */
    private fun showSyncInProgress() {
        binding.libraryViewPager.hide()
        binding.librarySyncView.show()
        binding.librarySyncProgressBar.isIndeterminate = true
    }

    private fun hideSyncInProgress() {
        binding.librarySyncView.hide()
    }

    private fun showLibrary() {
        showTabsIfNeeded()
        binding.libraryViewPager.show()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a single-tab library gives the tab strip's space to the
     * pager.
     */
    private fun showTabsIfNeeded() {
        binding.libraryTabLayout.visibility = if (areTabsEnabled) View.VISIBLE else View.GONE
    }

    private fun showLoading(cancellable: Boolean) {
        fragments.forEach { it.showLoading(cancellable) }
    }

    override fun onClickItem(item: LibraryItem) {
        presenter.onLibraryItemClicked(item)
    }

    override fun onCancelDownloadingIssue(item: LibraryIssueItem) {
        presenter.onLoadingIssueCancelled(item)
    }

    override fun onPublicationClicked(publicationId: Int, publicationName: String) {
        presenter.onPublicationItemClicked(publicationName, publicationId)
    }

    override fun onRefreshResetSearch() {
        clearSearchView()
    }

    /**
     * Invalidates the menu, re-applies the stored query and tells the presenter the search action
     * is closed.
     */
    override fun onLibrarySearchViewCollapsed() {
        activity?.invalidateOptionsMenu()
        executeSearch(presenter.getSearchQuery())
        presenter.toggleSearchAction(searchActionOpened = false)
    }

    /**
     * Null once the binding is gone, which callers treat as no position.
     */
    override fun getViewPagerPosition(): Int? = unsafeBinding?.libraryViewPager?.currentItem

    /**
     * Out-of-range positions fall back to DefaultTabId; with three tabs, position 5 returns
     * DefaultTabId.
     */
    override fun getLibraryTabIdByPosition(pos: Int): LibraryTabId {
        return fragmentKeys.getOrNull(pos) ?: LibraryTabId.DefaultTabId
    }

    override fun onDismissLibrarySort() {
        restoreFilterDialogState = false
    }

    /**
     * Enabling restores the tab strip's visibility rule; disabling leaves the strip visible but
     * disabled while paging is blocked.
     */
    override fun toggleViewPagerSwipe(enable: Boolean) {
        binding.libraryViewPager.setSwipeable(enable)
        if (enable) {
            showTabsIfNeeded()
        } else {
            binding.libraryTabLayout.disable()
        }
    }

    override fun toggleBulkMode(showMultipleSelectionMode: Boolean, isSwiped: Boolean) {
        presenter.toggleBulkMode(showMultipleSelectionMode, isSwiped)
    }

    /**
     * Closing the ActionMode, by back or by its done button, turns bulk mode off in the presenter.
     */
    override fun onDestroyActionMode() {
        presenter.toggleBulkMode(false)
    }

    /**
     * A null flag leaves that menu item as it is; each non-null flag is stored and the ActionMode
     * menu redrawn, then the title is refreshed from the presenter.
     */
    override fun updateBulkModeView(
        libraryTabId: LibraryTabId,
        isDeleteMenuItemEnabled: Boolean?,
        isArchiveMenuItemEnabled: Boolean?,
        isUnarchiveMenuItemEnabled: Boolean?,
        isDownloadMenuItemEnabled: Boolean?
    ) {
        isDownloadMenuItemEnabled?.let(this::setDownloadMenuItemEnabled)
        isDeleteMenuItemEnabled?.let(this::setDeleteMenuItemEnabled)
        isArchiveMenuItemEnabled?.let(this::setArchiveMenuItemEnabled)
        isUnarchiveMenuItemEnabled?.let(this::setUnarchiveMenuItemEnabled)
        refreshBulkModeTitle()
    }

    /**
     * Download, archive and unarchive leave bulk mode at once; delete waits for its confirmation
     * dialog, which ends bulk mode itself.
     */
    override fun onBulkDownloadClicked() {
        presenter.bulkDownloadIssues()
        presenter.toggleBulkMode(false)
    }

    override fun onBulkDeleteClicked() {
        presenter.bulkDeleteItems()
    }

    override fun onBulkArchivedClicked() {
        presenter.bulkArchivingIssues(isArchived = true)
        presenter.toggleBulkMode(false)
    }

    override fun onBulkUnArchivedClicked() {
        presenter.bulkArchivingIssues(isArchived = false)
        presenter.toggleBulkMode(false)
    }

    /**
     * A non-null bundle must contain SELECTED_ITEMS or the !! throws; missing booleans read false
     * and missing ints read 0. The adapter is restored and listeners re-set so recreated tab
     * fragments call back into this instance.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            selectedIssuesIds = it.getIntegerArrayList("SELECTED_ITEMS")!!
            binding.libraryViewPager.setCurrentItem(it.getInt("EDIT_MODE_POSITION"))
            sortingSelectedValue = it.getInt("SORTING_SELECTED")
            restoreFilterDialogState = it.getBoolean("SHOW_FILTER_DIALOG")
            restoreDeleteDialogState = it.getBoolean("SHOW_DELETE_DIALOG")
            currentDeleteIssueItem = it.getParcelable("CURRENT_ENTITLEMENT_TO_DELETE")
            restoreRemoveCheckoutDialogState = it.getBoolean("SHOW_REMOVE_CHECKOUT_DIALOG")
            currentDeleteIssueItem = it.getParcelable("CURRENT_ENTITLEMENT_TO_REMOVE_CHECKOUT")
            restoreDeleteBookmarksDialog = it.getBoolean("SHOW_DELETE_BOOKMARK_DIALOG")
            currentDeleteIssueItem = it.getParcelable("CURRENT_ENTITLEMENT_TO_REMOVE_BOOKMARKS")
            restoreBulkDeleteDialog = it.getBoolean("SHOW_BULK_DELETE_DIALOG")
        }
        pagerAdapter?.restore()
        setFragmentsListeners()
    }

    /**
     * Search returns the negation of the current visibility, so the framework expands the action
     * view only when opening; edit and filter consume the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_action -> toggleBulkMode(true, false)
            R.id.search_action -> {
                val isCurrentlySearching = searchView?.isVisible() ?: false
                presenter.toggleSearchAction(isCurrentlySearching)
                return !isCurrentlySearching
            }
            R.id.filter_action -> presenter.onFilterActionSelected()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        configureMenuItems(menu)
    }

    /**
     * Runs on each menu preparation: sets the edit item's enablement by sort, attaches the search
     * view, and hides filter and edit while a query is active.
     */
    private fun configureMenuItems(menu: Menu) {
        val filterActionMenuItem: MenuItem? = menu.findItem(R.id.filter_action)
        val editActionMenuItem: MenuItem? = menu.findItem(R.id.edit_action)
        val editActionMenuItem2: MenuItem = menu.findItem(R.id.edit_action)
        configureEditModeEnableConfig(editActionMenuItem2)
        val searchActionMenuItem: MenuItem? = menu.findItem(R.id.search_action)

        searchActionMenuItem?.let { searchMenuItem ->
            searchView = searchMenuItem.actionView as? SearchView
            searchView?.let { view ->
                view.initializeForLibrary(
                    menu,
                    R.string.search_library_hint,
                    ::executeSearch,
                    this
                )

                if (presenter.getSearchQuery().isEmpty()) {
                    filterActionMenuItem?.isVisible = true
                    editActionMenuItem?.isVisible = true
                } else {
                    // Below API 24 the expansion is posted to the view's message queue instead of
                    // running at once.
                    if (Build.VERSION.SDK_INT < 24) {
                        view.post { expandActionView(searchMenuItem, presenter.getSearchQuery()) }
                    } else {
                        expandActionView(searchMenuItem, presenter.getSearchQuery())
                    }
                    filterActionMenuItem?.isVisible = false
                    editActionMenuItem?.isVisible = false
                }

                (view.findViewById<View>(
                    androidx
                        .appcompat
                        .R
                        .id
                        .search_close_btn
                ) as ImageView)
                    .setOnClickListener {
                        executeSearch("")
                        view.onActionViewCollapsed()
                        searchMenuItem.collapseActionView()
                        presenter.toggleSearchAction(searchActionOpened = false)
                    }
            }
        }
        // The search item stays visible whatever the query state.
        searchActionMenuItem?.isVisible = true
    }

    /**
     * Does nothing outside bulk mode; invalidate makes the ActionMode re-read its menu along with
     * the new title.
     */
    private fun refreshBulkModeTitle() {
        editActionMode?.apply {
            title = presenter.getBulkModeTitle()
            invalidate()
        }
    }

    /**
     * Acts only when the search view is expanded. The click runs the close listener set in
     * configureMenuItems, so the query is cleared through that path.
     */
    private fun clearSearchView() {
        if (searchView != null && searchView?.isIconified == false) {
            val closeButton = searchView?.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView
            closeButton.performClick()
            presenter.toggleSearchAction(searchActionOpened = false)
        }
    }

    /**
     * Tabs group by publication only under alphabetical sort; inside a publication detail the
     * grouping is left alone.
     */
    private fun refreshIsGroupingByPublication() {
        if (isInPublicationDetail.not()) {
            fragments.forEach { fragment ->
                fragment.isGroupingByPublication = presenter.getSortingSelected() is SortType.AlphabeticalSort
            }
        }
    }

    /**
     * One item names its publication and issue; more than one shows the count; an empty list shows
     * nothing.
     */
    override fun showBulkArchiveSuccess(isArchived: Boolean, issueItems: List<LibraryIssueItem>) {
        when {
            issueItems.size == 1 -> {
                val item = issueItems.last()
                val message = if (isArchived) {
                    getString(
                        R.string.my_library_issue_archive_success,
                        item.publicationName,
                        item.name
                    )
                } else {
                    getString(
                        R.string.my_library_issue_unarchive_success,
                        item.publicationName,
                        item.name
                    )
                }
                showSnackbar(message)
            }
            issueItems.size > 1 -> {
                val message = if (isArchived) {
                    getString(R.string.my_library_bulk_items_archived, issueItems.size)
                } else {
                    getString(R.string.my_library_bulk_items_unarchived, issueItems.size)
                }
                showSnackbar(message)
            }
        }
    }

    override fun showMyLibrarySnackBar(
        message: String,
        actionString: String?,
        onActionClick: View.OnClickListener?
    ) {
        showSnackbar(message, actionString, onActionClick)
    }

    /**
     * Both names are joined into a single format argument, such as the publication name, a comma,
     * then the issue name.
     */
    override fun showIssueDownloadComplete(publicationName: String, name: String) {
        showSnackbar(
            getString(
                R.string.my_library_issue_download_success,
                "$publicationName, $name"
            )
        )
    }

    /**
     * Retry reopens the issue through the presenter; nothing is shown when detached.
     */
    override fun showDownloadUnexpectedError(ex: Throwable, issueItem: LibraryIssueItem) {
        if (activity != null) {
            showSnackbar(
                getString(R.string.unexpected_error),
                getString(R.string.retry),
                { presenter.openIssueItem(issueItem) }
            )
        }
    }

    override fun showDownloadNetworkError(ex: Throwable, issueItem: LibraryIssueItem) {
        if (activity != null) {
            showSnackbar(
                getString(R.string.network_error),
                getString(R.string.retry),
                { presenter.openIssueItem(issueItem) }
            )
        }
    }

    override fun notifyIssueRevoked(issueName: String) {
        pushNotificationManager.showRevokedIssueNotification(issueName)
    }

    override fun notifyIssuesRevoked(size: Int) {
        pushNotificationManager.showRevokedIssuesNotification(size)
    }

    override fun notifyIssuesHidden(size: Int) {
        pushNotificationManager.showHiddenIssuesNotification(size)
    }

    override fun notifyIssueHidden(issueName: String) {
        pushNotificationManager.showHiddenIssueNotification(issueName)
    }

    /**
     * Forces a fetch and leaves bulk mode, so a selection never refers to a replaced list.
     */
    override fun fetchItems() {
        presenter.fetchLibraryItems(true)
        presenter.toggleBulkMode(false)
    }

    /**
     * Each regained connection triggers a forced fetch; losing the connection changes nothing.
     */
    override fun onConnectionAvailable() {
        fetchItems()
    }

    override fun onConnectionLost() {
        // No-op
    }

    /**
     * Clears the selection in the presenter before hiding the bar, so nothing stays selected out
     * of sight.
     */
    override fun hideSelectAllView() {
        onSelectAllChanged(false)
        binding.librarySelectAll.hide()
    }

    override fun showSelectAllView() {
        binding.librarySelectAll.setOnSelectAllListener(this)
        binding.librarySelectAll.show()
    }

    /**
     * Mirrors enableEditMode in reverse: status bar colour, ActionMode, select-all bar, paging and
     * tab edit mode are all restored.
     */
    override fun disableEditMode() {
        changeStatusBarColor(R.color.quinaryTextColor)
        editActionMode?.finish()
        hideSelectAllView()
        toggleViewPagerSwipe(true)
        fragments.forEach { it.toggleEditMode(false) }
    }

    override fun enableEditMode() {
        // The bulk actions object must exist before startActionMode, because the ActionMode uses
        // it as its callback and the enabled getters read it.
        multipleSelectionModeListener = LibraryBulkActions(context, presenter.getLibraryTabId(), this)
        changeStatusBarColor(R.color.surface_border_color)
        // startActionMode gets null when the view is gone, and the menu setters then do nothing.
        editActionMode = view?.startActionMode(multipleSelectionModeListener)
        refreshBulkModeTitle()
        showSelectAllView()
        toggleViewPagerSwipe(false)
        fragments.forEach { it.toggleEditMode(true) }
    }

    /**
     * Updates the selection first and then asks the presenter to refresh the views for it.
     */
    override fun onSelectAllChanged(isAllSelected: Boolean) {
        presenter.toggleSelectAll(isAllSelected)
        presenter.refreshViewAfterSelect()
    }

    /**
     * The delete and remove-checkout entries are written only when the flag is set and an item
     * exists; the bookmark entry is written whenever its flag is set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (restoreDeleteDialogState) {
            currentDeleteIssueItem?.let { currentDeleteIssueItem ->
                outState.putParcelable("CURRENT_ENTITLEMENT_TO_DELETE", currentDeleteIssueItem)
                outState.putBoolean("SHOW_DELETE_DIALOG", true)
            }
        }

        if (restoreRemoveCheckoutDialogState) {
            currentDeleteIssueItem?.let { currentDeleteIssueItem ->
                outState.putParcelable("CURRENT_ENTITLEMENT_TO_REMOVE_CHECKOUT", currentDeleteIssueItem)
                outState.putBoolean("SHOW_REMOVE_CHECKOUT_DIALOG", true)
            }
        }
        if (restoreDeleteBookmarksDialog) {
            outState.putParcelable("CURRENT_ENTITLEMENT_TO_REMOVE_BOOKMARKS", currentDeleteIssueItem)
            outState.putBoolean("SHOW_DELETE_BOOKMARK_DIALOG", true)
        }
        outState.putBoolean("SHOW_BULK_DELETE_DIALOG", restoreBulkDeleteDialogState)
        outState.putBoolean("SHOW_FILTER_DIALOG", restoreFilterDialogState)
        // Takes the sort from the open sheet when there is one, else the date sorting value.
        outState.putInt("SORTING_SELECTED", getSortBottomSheet()?.getSelectedSortType()?.value ?: SortType.DateSorting.value)
        outState.putString("QUERY_SEARCH", presenter.getSearchQuery())
        outState.putIntegerArrayList("SELECTED_ITEMS", ArrayList(selectedIssuesIds))
        // Stores -1 when the binding is gone.
        outState.putInt("EDIT_MODE_POSITION", getViewPagerPosition() ?: -1)
        super.onSaveInstanceState(outState)
    }

    /**
     * Cancelling the loading dialog tells the presenter to stop loading.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.onLoadingCancelled()
    }

    /**
     * Leaves bulk mode, then dismisses each visible dialog and sets its restore flag so
     * onSaveInstanceState can record it.
     */
    override fun onPause() {
        presenter.toggleBulkMode(false)

        if (isDeletionDialogVisible) {
            deletionDialog?.dismiss()
            restoreDeleteDialogState = true
        }

        if (isBulkDeletionDialogVisible) {
            bulkDeletionDialog?.dismiss()
            restoreBulkDeleteDialogState = true
        }

        if (isRemoveCheckoutDialogVisible) {
            removeCheckoutDialog?.dismiss()
            restoreRemoveCheckoutDialogState = true
        }

        if (isSortDialogVisible) {
            getSortBottomSheet()?.dismiss()
            restoreFilterDialogState = true
        }

        if (isBookmarkDeletionDialogVisible) {
            bookmarkDeletionDialog?.dismiss()
            restoreDeleteBookmarksDialog = true
        }
        super.onPause()
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    /**
     * Closes the delete dialog if still open and leaves bulk mode once the presenter reports
     * deletion finished.
     */
    override fun onDeletionDone() {
        deletionDialog?.dismiss()
        presenter.toggleBulkMode(false)
    }

    /**
     * These four setters store a flag only while an ActionMode exists; invalidate makes the
     * ActionMode prepare its menu again with the new flag.
     */
    private fun setArchiveMenuItemEnabled(isEnabled: Boolean) {
        editActionMode?.let {
            multipleSelectionModeListener?.isArchiveMenuItemEnabled = isEnabled
            it.invalidate()
        }
    }

    private fun setDeleteMenuItemEnabled(isEnabled: Boolean) {
        editActionMode?.let {
            multipleSelectionModeListener?.isDeleteMenuItemEnabled = isEnabled
            it.invalidate()
        }
    }

    private fun setUnarchiveMenuItemEnabled(isEnabled: Boolean) {
        editActionMode?.let {
            multipleSelectionModeListener?.isUnarchiveMenuItemEnabled = isEnabled
            it.invalidate()
        }
    }

    private fun setDownloadMenuItemEnabled(isEnabled: Boolean) {
        editActionMode?.let {
            multipleSelectionModeListener?.isDownloadMenuItemEnabled = isEnabled
            it.invalidate()
        }
    }

    /**
     * Gives every available tab the same three listeners; called after first render and again
     * after state restore.
     */
    private fun setFragmentsListeners() {
        fragments.forEach { fragment ->
            fragment.setLibraryIssuesListener(this)
            fragment.setLibraryBulkActionsListener(this)
            fragment.setIssueOptionsListener(this)
        }
    }

    /**
     * Tab titles come from a string array resource, and the tab keys decide which fragments the
     * adapter builds.
     */
    private fun setUpViewPager() {
        val childFragmentManager = childFragmentManager
        val tabTitles = resources.getStringArray(R.array.my_library_tabs)
        pagerAdapter = LibraryPagerAdapter(
            childFragmentManager,
            tabTitles,
            fragmentKeys
        )
        // Keeping as many offscreen pages as there are tabs keeps every tab fragment alive; with 4
        // tabs the limit is 4, so fragments covers all of them once built.
        binding.libraryViewPager.offscreenPageLimit = fragmentKeys.size
        binding.libraryViewPager.adapter = pagerAdapter

        // Each page change informs the presenter and re-evaluates whether the toolbar may collapse
        // for the new page.
        binding.libraryViewPager.doOnPageSelected {
            presenter.onPageChanged()
            setCollapsingToolbar()
        }
        binding.libraryTabLayout.setupWithViewPager(binding.libraryViewPager)
        // Tablets get fixed-width tabs; other devices get scrollable tabs.
        binding.libraryTabLayout.tabMode = when {
            resources.getBoolean(R.bool.isTablet) -> TabLayout.MODE_FIXED
            else -> TabLayout.MODE_SCROLLABLE
        }

        showTabsIfNeeded()
    }

    /**
     * Null when the binding is gone or the adapter is not a LibraryPagerAdapter.
     */
    private fun getFragment(libraryTabId: LibraryTabId): LibraryFragment2? =
        (unsafeBinding?.libraryViewPager?.adapter as? LibraryPagerAdapter)?.getFragment(libraryTabId)

    /**
     * An empty-library page pins the toolbar. For example, at position 1 with three tabs where tab
     * 1 reports empty, scrolling is turned off; a position beyond the available fragments enables
     * scrolling.
     */
    private fun setCollapsingToolbar() {
        getViewPagerPosition()?.let { viewPagerPosition ->
            if (fragments.size > viewPagerPosition) {
                val isEmptyLibrary = (fragments[viewPagerPosition] as? EmptyStateFragment)?.isEmptyLibrary() == true
                if (isEmptyLibrary) {
                    collapsingToolbarScroll(false)
                    return
                }
            }
            collapsingToolbarScroll(true)
        }
    }

    /**
     * True gives scroll plus enter-always, so the toolbar hides on scroll down and returns on any
     * scroll up; false pins it.
     */
    private fun collapsingToolbarScroll(scrollFlag: Boolean = true) {
        with(collapsingToolbar) {
            (layoutParams as AppBarLayout.LayoutParams).apply {
                if (scrollFlag) {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                } else {
                    scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                }
            }
        }
    }

    /**
     * Confirm removes the checkout; negative, dismiss and cancel all clear the remove-checkout
     * restore flag.
     */
    private fun showRemoveCheckoutDialogFor(item: LibraryIssueItem) {
        removeCheckoutDialog = dialogNavigator.showDialog(
            message = R.string.my_library_remove_checkout_confirmation,
            title = R.string.my_library_remove_checkout_title,
            positiveButtonRes = R.string.confirm,
            onPositive = { _, _ ->
                presenter.uncheckout(item)
            },
            onNegative = { _, _ ->
                restoreRemoveCheckoutDialogState = false
            }
        )?.apply {
            setOnDismissListener { restoreRemoveCheckoutDialogState = false }
            setOnCancelListener { restoreRemoveCheckoutDialogState = false }
        }
    }

    /**
     * Passed as a function reference to the search view setup, so each query change reaches the
     * presenter.
     */
    internal fun executeSearch(newText: String) {
        presenter.setSearchQuery(newText)
    }

    /**
     * Expands the item, fills in the query without submitting it, then drops focus so the restored
     * query is shown without an active input.
     */
    private fun expandActionView(searchActionMenuItem: MenuItem, searchQuery: String) {
        (searchActionMenuItem.actionView as? SearchView?)?.let {
            searchActionMenuItem.expandActionView()
            it.setQuery(searchQuery, false)
            it.clearFocus()
        }
    }

    /**
     * Returns null when detached, when the activity is not a FragmentActivity, or when no sheet
     * with the tag exists.
     */
    private fun getSortBottomSheet() =
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
            ?.findFragmentByTag(LibrarySortBottomSheet.TAG) as? LibrarySortBottomSheet

    private fun changeStatusBarColor(@ColorRes color: Int) {
        activity?.let {
            with(it.window) {
                // The window must draw system bar backgrounds for the status bar colour to take
                // effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                context?.let { ctx ->
                    statusBarColor = ContextCompat.getColor(ctx, color)
                }
            }
        }
    }

    /**
     * Alphabetical sort disables editing, the two date sorts enable it, and any other sort leaves
     * the item as it was; grouping is refreshed either way.
     */
    private fun configureEditModeEnableConfig(item: MenuItem) {
        val sortingSelected = presenter.getSortingSelected()
        when {
            sortingSelected == SortType.AlphabeticalSort -> {
                item.isEnabled = false
                setEditModeIcon(item, false)
            }
            (sortingSelected == SortType.DateSorting) || (sortingSelected == SortType.DateAddedSort) -> {
                item.isEnabled = true
                setEditModeIcon(item, true)
            }
        }
        refreshIsGroupingByPublication()
    }

    /**
     * The enabled icon comes from the sdk's resources and the disabled one from the app's; nothing
     * changes when the context is null.
     */
    private fun setEditModeIcon(item: MenuItem?, enabled: Boolean) {
        context?.let {
            val res = if (enabled) {
                com.calnovo.sdk.R.drawable.ic_action_edit_enabled
            } else {
                R.drawable.ic_action_edit_disabled
            }
            item?.setIcon(res)
        }
    }
}
