/*
 * Shows a paginated, optionally filtered grid of Publication items whose data and paging are owned
 * by an IssueListPresenter, with this activity acting as the view. onCreate inflates the binding,
 * copies the list identifier from the intent into the presenter, builds the adapter and grid,
 * registers the presenter's service, and then either restores saved state or asks for the next
 * page. The presenter reports back through the contract callbacks, and the isLoading flag set by
 * those callbacks stops new page requests while one is in flight. A failure shows a full-screen
 * error view when nothing is loaded, and a snackbar with a retry action otherwise. Analytics
 * events are sent on resume and on each item click.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import app.binding.IssueListBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.activity.BaseErrorActivity
import com.calnovo.baseapplication.base.presentation.custom.NpaGridLayoutManager
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter
import com.calnovo.baseapplication.issue.presentation.view.adapter.EndlessScrollListener
import com.calnovo.baseapplication.issue.presentation.view.adapter.IssueListAdapter
import com.calnovo.core.presentation.view.CalnovoToolbar
import contract.FilterPresenter2
import ef.IssueListContract
import ih.SpacingItemDecoration
import java.lang.ref.WeakReference
import cf.Publication
import fh.createSnackbar
import extensions.hideLoadingShimmer
import extensions.prepareList
import extensions.showLoadingShimmer

/**
 * Subclasses supply the concrete presenter and may override configureToolbar, showEmptyErrorView,
 * getNextIssueList and the tracking methods.
 */
abstract class IssueListActivity : BaseErrorActivity(), IssueListContract, IssueListAdapter.IssueClickListener {

    abstract override val presenter: IssueListPresenter
    /**
     * Stays null unless a subclass calls enableFilterComponent. When set, it changes the
     * empty-state view and takes part in saving and restoring state.
     */
    private var filterComponent: FilterComponent? = null
    private var adapter: IssueListAdapter? = null
    private lateinit var layoutManager: NpaGridLayoutManager
    /**
     * Set to true by showRefreshLoading and showPaginationLoading, and back to false only by
     * hideLoading. While it is true, getNextIssueList does not call the presenter, and
     * onSaveInstanceState does not mark an empty list as a real empty result.
     */
    private var isLoading = false
    protected lateinit var issueListActivity: IssueListBinding
    var isEditable = true

    /**
     * Relies on the binding being inflated and the presenter's identifier being set, so onCreate
     * calls it after setupViews and initializePresenter. layoutManager is assigned before
     * setViewsListeners because the scroll listener is built with it.
     */
    private fun initializeList() {
        adapter = IssueListAdapter(this, this, presenter.publicationListIdentifier)
        layoutManager = NpaGridLayoutManager(this, resources.getInteger(R.integer.issues_columns))
        issueListActivity.recyclerView.layoutManager = layoutManager
        issueListActivity.recyclerView.addItemDecoration(SpacingItemDecoration(this, com.calnovo.sdk.R.dimen.grid_item_margin))

        issueListActivity.recyclerView.adapter = adapter
        issueListActivity.recyclerView.prepareList()
        setViewsListeners()
    }

    private fun initializeToolbar() {
        // The title comes from the LIST_TITLE extra and is an empty string when that extra is
        // absent. Here configureToolbar does nothing; only subclasses act on the configured
        // toolbar.
        configureToolbar(issueListActivity.toolbarIssueListId.toolbar.withActivity(this)
                .withHomeButton(true)
                .withTitleVisible(true)
                .withTitle(intent.extras?.getListTitle()))
    }

    private fun isListEmpty(): Boolean {
        return presenter.getDataSet().isEmpty()
    }

    private fun refreshIssueList() {
        presenter.refresh()
    }

    /**
     * Expects the ISSUE_LIST entry written by onSaveInstanceState. The same list goes to both the
     * presenter and the adapter, so the two stay in step.
     */
    private fun restoreSavedState(bundle: Bundle) {
        with(bundle.getParcelableArrayList<Publication>("ISSUE_LIST") as List<Publication>) {
            presenter.setDataList(this)
            adapter?.setDataSet(this)
        }

        // Reads 0 if the page entry is absent.
        presenter.nextPageNum = bundle.getIssueListPage()

        // A list saved as truly empty shows the empty state again without a request. For example,
        // a state saved while the first page was still loading holds an empty list with the flag
        // false, so the next page is requested again.
        if (bundle.isEmptyView()) {
            showEmptyErrorView()
        } else if (isListEmpty()) {
            getNextIssueList()
        }
        filterComponent?.onRestoreSavedState(bundle)
    }

    private fun setViewsListeners() {
        issueListActivity.swipeRefreshLayout.setOnRefreshListener { refreshIssueList() }

        // The page and count arguments are ignored, because the presenter tracks its own page
        // through nextPageNum.
        issueListActivity.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    getNextIssueList()
            }
        })
    }

    private fun setupViews() {
        issueListActivity = IssueListBinding.inflate(layoutInflater)
        setContentView(issueListActivity.root)

        issueListActivity.swipeRefreshLayout.setColorSchemeResources(R.color.primaryColor)
        initializeToolbar()
    }

    private fun showGhostModeIfNecessary() {
        // A page number of 1 means the first page or a refresh, so the shimmer placeholder covers
        // only an empty list and not appended pages.
        if (presenter.nextPageNum == 1) {
            issueListActivity.recyclerView.showLoadingShimmer()
        }
    }

    private fun showSnackBar(message: String) {
        // The snackbar's retry action requests the next page, and that request is skipped while a
        // load is in progress. show is skipped if createSnackbar returns null.
        val snackbar = this@IssueListActivity.createSnackbar(
            message,
            actionText = getString(R.string.retry),
            actionListener = { getNextIssueList() }
        )
        snackbar?.show()
    }

    override fun addData(issueViewList: MutableList<Publication>, startPosition: Int) {
        // Passes the adapter the complete list, then signals a change range that begins at
        // startPosition, rather than appending items.
        adapter?.setDataSet(issueViewList)
        adapter?.notifyItemRangeChanged(startPosition, issueViewList.size + 1)
    }

    protected fun enableFilterComponent(presenter: FilterPresenter2) {
        // The activity is held through a WeakReference. The binding's toolbar must already exist,
        // so this call must come after onCreate's setupViews.
        filterComponent = FilterComponent(WeakReference(this), presenter, issueListActivity.toolbarIssueListId.toolbar)
    }

    protected open fun getNextIssueList() {
        if (!isLoading) {
            presenter.getNextPageIssueList()
        }
    }

    override fun getSourceScreen(): String {
        return getString(R.string.an_value_open_issue_profile_source_screen_compact_list)
    }

    /**
     * Clears all three loading indicators: pull-to-refresh, the adapter's pagination footer and
     * the shimmer.
     */
    override fun hideLoading() {
        isLoading = false
        if (issueListActivity.swipeRefreshLayout.isRefreshing) {
            issueListActivity.swipeRefreshLayout.isRefreshing = false
        }
        adapter?.setLoading(false)
        issueListActivity.recyclerView.hideLoadingShimmer()
    }

    protected open fun initializePresenter() {
        // Falls back to an empty identifier when the extra is missing.
        presenter.publicationListIdentifier = intent.extras?.getIssueListId().orEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the magazine profile request are handled. RESULT_OK is passed on to
        // this activity's caller, codes 1000 and 1001 also reload the list before being passed on,
        // and any other code is ignored.
        when (requestCode) {
            REQUEST_CODE_MAGAZINE_PROFILE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        setResult(Activity.RESULT_OK)
                    }
                    1000, 1001 -> {
                        refreshIssueList()
                        setResult(resultCode)
                    }
                }
            }
        }
    }

    override fun onClickIssueItem(view: View, issueView: Publication, issueListIdentifier: String, position: Int, parentListIdentifier: String?) {
        presenter.navigateToIssueDetail(issueView, view, getSourceScreen())
        trackClick(issueView, issueListIdentifier, position, parentListIdentifier)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Guards against the lateinit layoutManager being read before initializeList has run. When
        // the guard passes, the column count is re-read from resources for the new configuration.
        if (this::layoutManager.isInitialized) {
            layoutManager.spanCount = resources.getInteger(R.integer.issues_columns)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initializePresenter()
        initializeList()
        presenter.registerService()

        // A fresh launch has no saved state, so it starts loading the first page.
        savedInstanceState?.let { restoreSavedState(it) } ?: getNextIssueList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerService in onCreate.
        presenter.unregisterService()
    }

    override fun onLongClickIssueItem(view: View, issueView: Publication, issueListIdentifier: String, position: Int, parentListIdentifier: String?) {
        //no-op
    }

    override fun onNetworkError() {
        // An empty list gets a full-screen error with retry, because a snackbar would leave a
        // blank screen.
        if (isListEmpty()) {
            showNetworkErrorView(issueListActivity.viewstubErrorView.errorView) { getNextIssueList() }
        } else {
            showSnackBar(getString(com.zendesk.sdk.R.string.network_activity_no_connectivity))
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        with (outState) {
            // Saves the page number, the list, the empty flag and the filter state. The cast
            // requires the presenter's data set to be an ArrayList.
            setIssueListPage(presenter.nextPageNum)
            with (presenter.getDataSet()) {
                putParcelableArrayList("ISSUE_LIST", this as ArrayList<Publication>)
                // Marked empty only when no load is running, so a state saved mid-load triggers a
                // new request on restore instead of showing the empty view.
                setEmptyView(this.isEmpty() && !isLoading)
            }
            filterComponent?.onSaveInstanceState(this)
        }
    }

    override fun onUnexpectedError() {
        if (isListEmpty()) {
            showUnexpectedErrorView(issueListActivity.viewstubErrorView.errorView) { getNextIssueList() }
        } else {
            showSnackBar(getString(R.string.unexpected_error))
        }
    }

    protected fun setFiltersEnabled(enabled: Boolean) {
        filterComponent?.setFiltersEnabled(enabled)
    }

    override fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    /**
     * Replaces the whole list. An empty result switches to the empty-state view after the error
     * view has been cleared.
     */
    override fun showData(issueList: List<Publication>) {
        hideErrorView()
        adapter?.setDataSet(issueList)
        filterComponent?.onShowData()
        if (issueList.isEmpty()) {
            showEmptyErrorView()
        }
    }

    override fun showDeletedConfirmationMessage(publicationsDeleted: List<String>) {
        // One removed item names that publication in the message, while several removed items use
        // a generic message.
        val message = if (publicationsDeleted.size == 1) getString(com.calnovo.sdk.R.string.followpublication_favorites_removed, publicationsDeleted[0])
        else getString(com.calnovo.sdk.R.string.followpublication_favorites_removed_multi)
        val snackbar = this@IssueListActivity.createSnackbar(message)
        snackbar?.show()
    }

    protected open fun showEmptyErrorView() {
        // Without filters, the presenter supplies the empty-state text, icon and button action.
        // With filters, the button clears them instead.
        if (filterComponent == null) {
            presenter.getEmptyViewContents().run {
                showErrorViewWith(
                    titleRes = title,
                    messageRes = message,
                    buttonRes = buttonMessage,
                    imageRes = icon,
                    errorView = issueListActivity.viewstubErrorView.errorView,
                    onClickListener = { action() }
                )
            }
        } else {
            showErrorViewWith(R.string.filter_list_empty_results,
                    messageRes = null,
                    buttonRes = R.string.filter_list_empty_results_cta,
                    imageRes = R.drawable.empty_state_filter_list,
                    errorView = issueListActivity.viewstubErrorView.errorView,
                    onClickListener = { filterComponent?.clearFilters() })
        }
    }

    override fun showLoading(loading: Boolean) {
        // The loading argument is ignored, so every call shows refresh loading.
        showRefreshLoading()
    }

    override fun showPaginationLoading() {
        isLoading = true
        adapter?.setLoading(true)
    }

    override fun showRefreshLoading() {
        isLoading = true
        hideErrorView()
        showGhostModeIfNecessary()
    }

    open fun trackClick(
        issueView: Publication,
        issueListIdentifier: String,
        position: Int,
        parentListIdentifier: String?
    ) {
        issueView.run {
            val publicationId = publicationId.toString()
            val issueId = issueId.toString()
            val cardPosition = position.toString()
            // Missing extras fall back to empty strings so that every analytics value is non-null.
            val listType = intent.extras?.getListType() ?: ""
            val listName = intent.extras?.getListTitle() ?: ""
            // list view type 0 is the issue list
            val listTypeEvent = if (intent.extras?.getListViewTypeId() == 0)
                getString(R.string.an_issue_list)
            else
                getString(R.string.an_publication_list)

            trackClickStorefrontCard(
                issueListIdentifier,
                publicationId,
                issueId,
                cardPosition,
                listType,
                listName,
                listTypeEvent
            )
        }
    }

    protected open fun configureToolbar(toolbar: CalnovoToolbar){}

    open fun trackClickStorefrontCard(
        publicationListIdentifier: String?,
        publicationId: String,
        issueId: String,
        position: String,
        listType: String,
        listName: String,
        sourceScreen: String
    ) {
        // Parameter keys come from string resources, and a null list identifier is sent as an
        // empty string.
        val eventDescriptor = HashMap<String, String>().apply {
            put(getString(R.string.an_param_publication_id), publicationId)
            put(getString(com.calnovo.sdk.R.string.an_param_list_id), publicationListIdentifier.orEmpty())
            put(getString(R.string.an_param_issue_id), issueId)
            put(getString(R.string.an_param_clicked_card_position), position)
            put(getString(R.string.an_param_clicked_list_name), listName)
            put(getString(R.string.an_param_clicked_card_type), listType)
            put(getString(com.calnovo.sdk.R.string.an_param_source_screen), sourceScreen)
        }

        val clickEvent = getString(R.string.an_click_storefront_card)
        AnalyticsTracker.trackEvent(clickEvent, eventDescriptor)
    }

    open fun trackScreen(vararg params: String) {
        val eventDescriptor = HashMap<String, String>().apply {
            put(getString(com.calnovo.sdk.R.string.an_param_list_id), presenter.publicationListIdentifier)
        }

        // list view type 0 is the issue list, 3 the publication list
        when (intent.extras?.getListViewTypeId()) {
            0 -> {
                getString(R.string.an_shop).let {
                    AnalyticsTracker.trackScreenView(
                        it, getString(R.string.an_issue_list),
                        eventDescriptor
                    )
                }
            }
            3 -> {
                getString(R.string.an_shop).let {
                    AnalyticsTracker.trackScreenView(
                        it, getString(R.string.an_publication_list),
                        eventDescriptor
                    )
                }
            }
        }

        // This profile-favorites screen view is sent in addition to any list view above, so both
        // can fire for one resume.
        if (intent.extras?.getIssueListId() == "followed_publications" &&
            intent.getBooleanExtra(
                EXTRA_FOLLOW_PUBLICATIONS_FROM_PROFILE,
                false
            )
        ) {
            getString(R.string.an_more).let {
                AnalyticsTracker.trackScreenView(
                    it,
                    getString(R.string.an_screen_profile_favorites),
                    eventDescriptor
                )
            }
        }
    }

    companion object {

        /**
         * These helpers read intent extras and also read and write saved state, using fixed keys.
         * Missing integer keys read as 0 and missing strings read as empty.
         */
        private fun Bundle.getIssueListId(): String = this.getString("ISSUE_LIST_IDENTIFIER", "")
        private fun Bundle.getIssueListPage(): Int = this.getInt("ISSUE_LIST_PAGE")
        private fun Bundle.getListTitle(): String = this.getString("LIST_TITLE", "")
        private fun Bundle.getListType(): String = this.getString("LIST_TYPE", "")
        private fun Bundle.getListViewTypeId(): Int = this.getInt("LIST_VIEW_TYPE_ID", 0)
        private fun Bundle.isEmptyView() = this.getBoolean("ISSUE_EMPTY_VIEW", false)

        private fun Bundle.setEmptyView(isEmptyView: Boolean) = this.putBoolean("ISSUE_EMPTY_VIEW", isEmptyView)
        private fun Bundle.setIssueListPage(page: Int) = this.putInt("ISSUE_LIST_PAGE", page)
        /**
         * Checked in onActivityResult to recognise results coming back from the magazine profile.
         */
        const val REQUEST_CODE_MAGAZINE_PROFILE = 1011
        const val EXTRA_FOLLOW_PUBLICATIONS_FROM_PROFILE = "FOLLOW_PUBLICATIONS_FROM_PROFILE"
    }
}
