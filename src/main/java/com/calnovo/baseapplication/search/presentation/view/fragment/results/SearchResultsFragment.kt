/*
 * Shows a query's results in a staggered grid and routes presenter output to subclass hooks. The
 * query lives in the fragment arguments. performSearch writes it there and, once the presenter and
 * binding exist, resets the page and searches. onActivityCreated builds the list and then searches
 * the stored query, and error retries search it again. The presenter answers through
 * showSearchResults, which fills the shared list, refreshes the adapter and reports a title. It
 * can also answer through the error callbacks, which clear the list and show a retry view.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.SearchResultsBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.fragment.BaseBindingFragment
import com.calnovo.baseapplication.issue.presentation.view.adapter.EndlessScrollListener
import com.calnovo.baseapplication.search.presentation.view.adapter.SearchBaseListAdapter
import ih.SpacingItemDecoration
import javax.inject.Inject
import fh.LoadingDialogUtils
import fh.hide
import fh.show

@Suppress("TooManyFunctions")
abstract class SearchResultsFragment<T> : BaseBindingFragment<SearchResultsBinding>(),
    SearchResultsView2<T>,
    SearchBaseListAdapter.SearchAdapterListener<T> {

    @Inject
    public override lateinit var presenter: SearchResultsPresenter
    /**
     * Created by subclasses in getAdapter; onDestroy sets it back to null.
     */
    protected var adapter: SearchBaseListAdapter<T>? = null
    protected abstract val titleResultsResId: Int
    protected abstract val titleLoadingResId: Int
    /**
     * A val that is only cleared and appended in place, so the adapter keeps seeing the same list
     * object.
     */
    private val dataSetList: MutableList<T> = mutableListOf()
    private var emptyView: View? = null
    private var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null

    private var resultsCount: Int = 0

    private var currentTitleLoading: String = ""
    private var currentTitleResults: String = ""

    /**
     * Last title reported to the host; saved in onSaveInstanceState and restored in onCreate.
     */
    var fragmentTitle: String? = null

    /**
     * Answers from the presenter, not from the resultsCount field.
     */
    fun getResultsCount(): Int {
        // The presenter may not be injected yet
        return if (::presenter.isInitialized) {
            presenter.getResultsCount()
        } else {
            DEFAULT_RESULTS_COUNT
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SAVE_TITTLE, fragmentTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved once the view exists; before this, both titles still hold their initial empty
        // value.
        currentTitleLoading = view.context.getString(titleLoadingResId)
        currentTitleResults = view.context.getString(titleResultsResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null != savedInstanceState) {
            fragmentTitle = savedInstanceState.getString(SAVE_TITTLE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeList()
        // The list searches its query once it exists: the one it was made for, or one handed over
        // before it was ready (each list is built again when the pager takes it back).
        arguments?.getString(EXTRA_QUERY_SEARCH)?.let { performSearch(it) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the grid's span count in step with the columns value for the new configuration;
        // the manager is null until initializeList runs.
        staggeredGridLayoutManager?.spanCount = columns
    }

    /**
     * Creates the grid with columns spans and keeps the manager for configuration changes. It
     * attaches the adapter over dataSetList and adds paging only if paginationEnabled is true at
     * this moment; changing the flag later adds no listener.
     */
    private fun initializeList() = withBinding {
        with(recyclerView) {
            val spanCount: Int = columns
            val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            staggeredGridLayoutManager = layoutManager
            this.layoutManager = layoutManager
            context?.let { context ->
                addItemDecoration(
                    SpacingItemDecoration(context, R.dimen.search_grid_item_margin)
                )
            }
            adapter = getAdapter(dataSetList)

            if (paginationEnabled) {
                addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int) {
                        // The page number from the listener is ignored; the presenter keeps its
                        // own page, which performSearch resets.
                        presenter.nextPage()
                    }
                })
            }
        }
    }

    protected abstract val columns: Int

    protected abstract fun getAdapter(dataSetList: List<T>): SearchBaseListAdapter<T>

    abstract override var paginationEnabled: Boolean

    /**
     * Empties the list, refreshes the adapter and puts the loading title back; used on errors and
     * in onDestroy.
     */
    private fun clearList() {
        dataSetList.clear()
        getAdapter(dataSetList).notifyDataSetChanged()
        titleUpdated(currentTitleLoading)
    }

    fun performSearch(searchString: String) {
        // The query is kept in the arguments, which retry and onActivityCreated search; before the
        // list exists nothing more happens. The page is reset first so results start from the
        // beginning.
        arguments?.putString(EXTRA_QUERY_SEARCH, searchString)
        // The presenter comes from injection and the binding exists only while the view does, so
        // both must be present.
        if (::presenter.isInitialized && unsafeBinding != null) {
            presenter.resetPage()
            presenter.search(searchString)
        }
    }

    override val dataset: List<T>
        get() = dataSetList

    private fun removeEmptyState() {
        emptyView?.hide()
    }

    /**
     * A ViewStub keeps a parent only until it is inflated, so the first empty result inflates it
     * and keeps the view, and later ones show that view again.
     */
    private fun showEmptyState() = withBinding {
        titleUpdated(currentTitleLoading)
        if (viewstubEmtpySearchSearchResult.parent != null) {
            emptyView = viewstubEmtpySearchSearchResult.inflate()
        } else {
            emptyView?.show()
        }
    }

    override fun showLoading(show: Boolean) {
        // The dialog is used only when the host is an AppCompatActivity; otherwise nothing
        // happens.
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.let {
            LoadingDialogUtils.show(appCompatActivity, false)
        }
    }

    override fun hideLoading() {
        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.let { LoadingDialogUtils.hide(appCompatActivity) }
    }

    override fun hideEmptyView() {
        emptyView?.hide()
        hideErrorView()
    }

    override var errorView: View?
        get() = unsafeBinding?.viewstubErrorViewSearchResult?.errorView
        set(value) {
            /*no-op*/
        }

    /**
     * Clears the results first. Only while attached does it show a retry view and call
     * notifyError; the retry view reruns the stored query, or an empty string when the arguments
     * hold none.
     */
    override fun onNetworkError() {
        withBinding {
            clearList()
            if (isAdded) {
                showNetworkErrorView {
                    performSearch(arguments?.getString(EXTRA_QUERY_SEARCH).orEmpty())
                }
                notifyError()
            }
        }
    }

    /**
     * Same flow as onNetworkError, with the unexpected-error view.
     */
    override fun onUnexpectedError() {
        withBinding {
            clearList()
            if (isAdded) {
                showUnexpectedErrorView {
                    performSearch(arguments?.getString(EXTRA_QUERY_SEARCH).orEmpty())
                }
                notifyError()
            }
        }
    }

    /**
     * With clearList true the page replaces the list; otherwise it is appended. An empty page
     * shows the empty state and adds nothing. The adapter is refreshed only while a context
     * exists, but the host is notified either way.
     */
    private fun setData(searchResult: List<T>, clearList: Boolean) {
        if (clearList) {
            dataSetList.clear()
        }
        if (searchResult.isEmpty()) {
            showEmptyState()
        } else {
            dataSetList.addAll(searchResult)
            removeEmptyState()
        }
        if (context != null) {
            getAdapter(dataSetList).notifyDataSetChanged()
        }
        notifyDataChanged()
    }

    override fun showSearchResults(searchResult: List<T>, clearList: Boolean) {
        setData(searchResult, clearList)

        // The count is the whole list, not this page: with 20 rows kept and 10 appended, the title
        // is formatted with 30. An empty page shows the loading text instead.
        val newTitle: String = if (searchResult.isEmpty()) {
            currentTitleLoading
        } else {
            String.format(currentTitleResults, dataSetList.size)
        }

        fragmentTitle = newTitle
        titleUpdated(newTitle)
    }

    /**
     * Empties the list and resets the title before dropping the adapter; a later getAdapter call
     * builds a new one.
     */
    override fun onDestroy() {
        clearList()
        adapter = null
        super.onDestroy()
    }

    /**
     * Subclasses supply these three hooks to pass list changes, errors and title text to their
     * host.
     */
    protected abstract val notifyDataChanged: () -> Unit

    protected abstract val notifyError: () -> Unit

    protected abstract val titleUpdated: (String) -> Unit

    fun setResultsCount(resultsCount: Int) {
        this.resultsCount = resultsCount
    }

    /**
     * Replaces any existing arguments with a new bundle that holds only the query, which
     * performSearch and onActivityCreated read.
     */
    fun updateArguments(searchQuery: String) {
        val arguments = Bundle()
        arguments.putString(EXTRA_QUERY_SEARCH, searchQuery)
        setArguments(arguments)
    }

    /**
     * Host contract for result lists; PublicationsSearchFragment's callback extends it.
     */
    interface SearchResultsCallback {
        fun notifyDataChanged()

        fun showError()
    }

    companion object {
        /**
         * Bundle key for the query in the arguments.
         */
        private const val EXTRA_QUERY_SEARCH = "EXTRA_QUERY_SEARCH"
        private const val DEFAULT_RESULTS_COUNT = 0
        /**
         * Bundle key for the saved fragmentTitle.
         */
        private const val SAVE_TITTLE = "title"
    }
}
