/*
 * Shows library items in a grid RecyclerView and passes clicks, long presses and bulk actions on
 * to listeners the host sets through the setters. Calls that arrive before the view and adapter
 * exist are stored in `status` as one pending LibraryViewState2. onViewCreated sets up
 * swipe-to-refresh and the list, then render() replays that pending state once and clears it. The
 * tab id and the grouping flag together pick the adapter's view type and so the grid's span count.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LibraryItemsFragmentBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheet
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsListener
import com.calnovo.baseapplication.base.presentation.fragment.BaseBindingFragment
import com.calnovo.baseapplication.base.presentation.view.SelectAllView
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.LibraryListItem
import com.calnovo.baseapplication.library.presentation.view.EmptyStateFragment
import com.calnovo.baseapplication.library.presentation.view.LibraryIssuesListener
import com.calnovo.baseapplication.library.presentation.view.adapter.LibraryAdapter
import com.calnovo.baseapplication.library.presentation.view.adapter.LibraryItemListener
import com.calnovo.baseapplication.library.presentation.view.adapter.LibraryViewType
import com.calnovo.baseapplication.library.presentation.view.adapter.PublicationClickListener
import com.calnovo.baseapplication.library.presentation.view.custom.LibraryBulkActions
import com.calnovo.core.presentation.presenter.BasePresenter2
import ih.SpacingItemDecoration
import fh.hide
import extensions.hideLoadingShimmer
import extensions.prepareList
import fh.show
import extensions.showContent
import extensions.showLoadingShimmer
import helpers.PriceFormatter

/**
 * Implements the adapter, bulk-action and select-all callback interfaces, so the adapter and the
 * bulk-action bar call straight into this fragment; most callbacks only forward.
 */
class LibraryFragment2 : BaseBindingFragment<LibraryItemsFragmentBinding>(), EmptyStateFragment,
    LibraryBulkActions.BulkActionListener,
    PublicationClickListener,
    SelectAllView.SelectAllListener,
    LibraryItemListener {

    companion object {
        /**
         * Argument key that libraryTabId reads with arguments?.get.
         */
        const val EXTRA_LIBRARY_TAB_ID = "LIBRARY_TAB_ID"
    }

    /**
     * All three listeners stay null until their setters run, and every use goes through ?., so
     * events sent before that are dropped without error.
     */
    private var issueOptionsListener: IssueOptionsListener? = null
    private var libraryActionModeListener: LibraryBulkActions.BulkActionListener? = null
    private var libraryListener: LibraryIssuesListener? = null
    override val presenter: BasePresenter2? = null

    /**
     * Looked up by tag on every access, so onClickMoreOptions sees a sheet that is already on
     * screen, even one added by an earlier instance of this fragment.
     */
    private val optionsBottomSheet: IssueOptionsBottomSheet?
        get() = activity?.supportFragmentManager?.findFragmentByTag(IssueOptionsBottomSheet.TAG) as? IssueOptionsBottomSheet

    /**
     * Reassigned with a new instance on each setRecyclerViewColumnCount call; only the latest one
     * is attached to the list.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var libraryAdapter: LibraryAdapter

    /**
     * Cast without a null check, so the arguments must hold a LibraryTabId under
     * EXTRA_LIBRARY_TAB_ID, or the first access throws.
     */
    val libraryTabId: LibraryTabId by lazy { arguments?.get(EXTRA_LIBRARY_TAB_ID) as LibraryTabId }

    /**
     * Example: ActiveTabId with grouping gives VIEW_TYPE_PUBLICATION_BOOKMARKS, while any other
     * tab without grouping gives VIEW_TYPE_SINGLE_ISSUE.
     */
    private val viewType
        get() = if (libraryTabId == LibraryTabId.ActiveTabId)
            if (isGroupingByPublication)
                LibraryViewType.VIEW_TYPE_PUBLICATION_BOOKMARKS
            else LibraryViewType.VIEW_TYPE_SINGLE_BOOKMARK
        else if (isGroupingByPublication)
            LibraryViewType.VIEW_TYPE_PUBLICATION_ISSUES
        else LibraryViewType.VIEW_TYPE_SINGLE_ISSUE

    /**
     * Starts as LoadingState(true), so the first render() shows the loading shimmer; render() sets
     * it back to null after reading it.
     */
    private var status: LibraryViewState2? = LibraryViewState2.LoadingState(true)

    var isGroupingByPublication = false
        set(value) {
            field = value
            // Before the adapter exists, only the field changes; initializeAdapter later reads
            // viewType, so the choice still takes effect.
            if (::libraryAdapter.isInitialized) {
                libraryAdapter.libraryViewType = viewType
            }
            setRecyclerViewColumnCount()
        }

    override fun attachBinding(bindingList: MutableList<LibraryItemsFragmentBinding>, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) {
        bindingList.add(LibraryItemsFragmentBinding.inflate(inflater, container, attachToRoot))

    }

    /**
     * Without an adapter, this queues ErrorState(ContentState), which render() maps back to
     * clear() once the adapter exists.
     */
    fun clear() {
        if (::libraryAdapter.isInitialized) libraryAdapter.submitList(emptyList())
        else status = LibraryViewState2.ErrorState(LibraryViewState.ContentState)
    }

    /**
     * Reads the error view from the error view stub; assignments are ignored.
     */
    override var errorView: View?
        get() = unsafeBinding?.viewstubErrorView?.errorView
        // no-op
        set(_) {}

    fun hideEmptyView() {
        unsafeBinding?.recyclerView?.show()
        unsafeBinding?.viewstubEmptyLibrary?.viewEmptyLibraryId?.hide()
    }

    fun hideLoading() {
        unsafeBinding?.swipeRefreshLayout?.isRefreshing = false
        unsafeBinding?.recyclerView?.hideLoadingShimmer()
    }

    /**
     * Reads libraryAdapter directly, so it throws if the adapter is not yet created; the error
     * handlers check isInitialized first.
     */
    override fun isEmptyLibrary() =  libraryAdapter.itemCount == 0


    override fun onBulkArchivedClicked() {
        libraryActionModeListener?.onBulkArchivedClicked()
    }

    override fun onBulkDeleteClicked() {
        libraryActionModeListener?.onBulkDeleteClicked()
    }

    override fun onBulkDownloadClicked() {
        libraryActionModeListener?.onBulkDownloadClicked()
    }

    override fun onBulkUnArchivedClicked() {
        libraryActionModeListener?.onBulkUnArchivedClicked()
    }

    /**
     * Also reached from onLongClickLibraryView after bulk mode is switched on.
     */
    override fun onClickLibraryView(libraryItem: LibraryItem) {
        libraryListener?.onClickItem(libraryItem)
    }

    /**
     * Closes the keyboard, then opens options only for LibraryIssueItem and only when no sheet
     * with that tag exists, so a quick double tap cannot stack two sheets.
     */
    override fun onClickMoreOptions(libraryItem: LibraryItem) {
        context?.let { PriceFormatter.closeKeyBoard(it, view) }
        activity?.let {
            val issue = libraryItem as? LibraryIssueItem
            if (issue != null && optionsBottomSheet == null) {
                val bottomSheet = IssueOptionsBottomSheet.newInstance(issue, libraryTabId).apply {
                    setIssueOptionsListener(this@LibraryFragment2.issueOptionsListener)
                }
                bottomSheet.show(it.supportFragmentManager, IssueOptionsBottomSheet.TAG)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::gridLayoutManager.isInitialized) {
            // Rereads the adapter's span count after a configuration change such as a rotation,
            // reusing the existing manager.
            gridLayoutManager.spanCount = libraryAdapter.shimmerSpanCount
        }
    }

    override fun onDestroyActionMode() {
        libraryActionModeListener?.onDestroyActionMode()
    }

    override fun onLongClickLibraryView(libraryItem: LibraryItem) {
        // Bulk mode is switched on both in the host and in the adapter before the pressed item
        // goes through the normal click path.
        libraryListener?.toggleBulkMode(true, toggleAdapterState = true)
        libraryAdapter.inBulkMode = true
        onClickLibraryView(libraryItem)
    }

    /**
     * An empty list gets a full-screen network error with retry, and a non-empty one a snackbar;
     * retry refetches without the shimmer. If the fragment isn't ready, ErrorState(EmptyState) is
     * queued, and render() maps it back here.
     */
    fun onNetworkError() {
        if (isAdded && ::libraryAdapter.isInitialized) {
            if (isEmptyLibrary())
                showNetworkErrorView {
                refreshList(false)
            }
        else libraryListener?.showMyLibrarySnackBar(getString(R.string.network_error),
            getString(R.string.retry)) {
            refreshList(false)
        }
        hideEmptyView()
        } else status = LibraryViewState2.ErrorState(LibraryViewState.EmptyState)
    }

    override fun onPublicationItemClicked(moreIssuesPosition: Int, publicationName: String) {
        libraryListener?.onPublicationClicked(moreIssuesPosition, publicationName)
    }

    override fun onSelectAllChanged(checked: Boolean) {}

    /**
     * Only issue items can be cancelled; other LibraryItem types are ignored.
     */
    override fun onStopDownloadingContent(libraryItem: LibraryItem) {
        val issue = libraryItem as? LibraryIssueItem
        if (issue != null) {
            libraryListener?.onCancelDownloadingIssue(issue)
        }
    }

    fun onUnexpectedError() {
        if (isAdded && ::libraryAdapter.isInitialized) {
            if (isEmptyLibrary()) {
                showUnexpectedErrorView {
                    refreshList(false)
                }
            } else libraryListener?.showMyLibrarySnackBar(getString(R.string.unexpected_error),
                getString(R.string.retry)) {
                refreshList(false)
            }
            hideEmptyView()
        } else {
            // Queued instead of shown because the fragment is not added or has no adapter yet;
            // render() maps LoadingState back to onUnexpectedError() once onViewCreated runs.
            status = LibraryViewState2.ErrorState(LibraryViewState.LoadingState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the list and adapter must exist before render(), because the queued error
        // handlers need an initialized adapter.
        toggleSwipeToRefresh(true)
        initRecyclerView()
        render()
    }

    /**
     * A null list, or one that arrives before the adapter exists, is dropped, not queued.
     */
    fun setDataSet(dataSet: List<LibraryListItem>?) {
        if (dataSet != null && ::libraryAdapter.isInitialized) {
            libraryAdapter.submitList(dataSet)
            binding.recyclerView.showContent()
        }
    }

    fun setIssueOptionsListener(issueOptionsListener: IssueOptionsListener) {
        this.issueOptionsListener = issueOptionsListener
    }

    fun setLibraryBulkActionsListener(libraryBulkActionsListener: LibraryBulkActions.BulkActionListener) {
        libraryActionModeListener = libraryBulkActionsListener
    }

    fun setLibraryIssuesListener(libraryListener: LibraryIssuesListener) {
        this.libraryListener = libraryListener
    }

    /**
     * Hides the error view and the list, and also starts any postponed enter transition so it does
     * not wait on a list that is now hidden. A null message hides tvMessage, and the CTA, when
     * shown, calls goBackToShop.
     */
    fun showEmptyView(title: String, message: String? = null,
                      icon: Int, showCta: Boolean = false) {
        hideErrorView()
        unsafeBinding?.let { binding ->
            binding.recyclerView.hide()
            startPostponedEnterTransition()
            binding.viewstubEmptyLibrary.viewEmptyLibraryId.visibility = View.VISIBLE
            binding.viewstubEmptyLibrary.ivEmptyLibrary.setImageResource(icon)
            binding.viewstubEmptyLibrary.tvTitle.text = title
            message?.let {
                binding.viewstubEmptyLibrary.tvMessage.text = it
                binding.viewstubEmptyLibrary.tvMessage.show()
            } ?: run {
                binding.viewstubEmptyLibrary.tvMessage.hide()
            }
            binding.viewstubEmptyLibrary.buttonCtaEmptyLibrary.visibility =
                if (showCta) View.VISIBLE else View.GONE
            binding.viewstubEmptyLibrary.buttonCtaEmptyLibrary.setOnClickListener {
                libraryListener?.goBackToShop()
            }
        }
    }

    /**
     * Passing false does nothing here; hideLoading stops the shimmer and the refresh spinner.
     */
    fun showLoading(show: Boolean) {
        unsafeBinding?.recyclerView?.let {
            if (show) {
                it.showLoadingShimmer()
                hideEmptyView()
                hideErrorView()
            }
        }
    }

    fun toggleEditMode(inBulkMode: Boolean) {
        // Throws if called before the adapter exists; notifyDataSetChanged rebinds every item so
        // each one reflects the new mode.
        libraryAdapter.inBulkMode = inBulkMode
        libraryAdapter.notifyDataSetChanged()
    }

    /**
     * Clears `status` before dispatching, so a handler that queues a new state because the
     * fragment still isn't ready keeps that new state. Example: ErrorState(EmptyState) calls
     * hideLoading and then onNetworkError.
     */
    private fun render() {
        status?.let {
            when (it) {
                is LibraryViewState2.LoadingState -> {
                    status = null
                    showLoading(it.showLoading)
                }
                is LibraryViewState2.ErrorState -> {
                    status = null
                    hideLoading()
                    when (it.errorType) {
                        LibraryViewState.LoadingState -> onUnexpectedError()
                        LibraryViewState.EmptyState -> onNetworkError()
                        LibraryViewState.ContentState -> clear()
                    }
                }
                else -> {}
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter is created once and reused when the view is recreated, which keeps its list
        // and bulk mode.
        if (!::libraryAdapter.isInitialized) initializeAdapter(requireContext())
        withBinding {
            recyclerView.adapter = libraryAdapter
            // A zero change duration makes item updates apply instantly, without the cross-fade.
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.show()
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), com.calnovo.sdk.R.dimen.grid_item_margin))
            setRecyclerViewColumnCount()
            recyclerView.prepareList()
        }
    }

    private fun initializeAdapter(context: Context) {
        // Built with the viewType current at this moment, and this fragment is set as both the
        // single-item and the publication listener.
        libraryAdapter = LibraryAdapter(context, viewType).apply {
            singleListener = this@LibraryFragment2
            publicationListenerLibrary = this@LibraryFragment2
        }
    }

    /**
     * Shows the shimmer only when asked, clears the empty view and asks the host to fetch again;
     * the results come back through setDataSet or the error methods.
     */
    private fun refreshList(showLoading: Boolean = false) {
        showLoading(showLoading)
        hideEmptyView()
        libraryListener?.fetchItems()
    }

    private fun setRecyclerViewColumnCount() {
        if (::libraryAdapter.isInitialized) {
            // Column count comes from the adapter's shimmerSpanCount, which depends on the view
            // type chosen by the grouping flag.
            gridLayoutManager = GridLayoutManager(context, libraryAdapter.shimmerSpanCount)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.showContent()
        }
    }

    fun toggleSwipeToRefresh(enable: Boolean) {
        unsafeBinding?.swipeRefreshLayout?.apply {
            setColorSchemeResources(R.color.primaryColor)
            // Disabling also replaces the listener with an empty one, so a pending refresh gesture
            // cannot refetch.
            if (enable)
                setOnRefreshListener { refreshList(false) }
            else setOnRefreshListener {  }
            isEnabled = enable
        }
    }
}
