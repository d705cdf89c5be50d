/*
 * Shows categories in a grid and reloads them when the view is created, on swipe-to-refresh, on
 * error retry and when connectivity returns, all through loadCategories. The fragment implements
 * CategoriesView, whose callbacks drive the refresh spinner, the results and the errors. A
 * non-empty result replaces the fragment's own list and goes to the adapter, while an empty one is
 * treated as an unexpected error. Connectivity registration spans onViewCreated to onDestroyView.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.categories

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import app.binding.FragmentCategoriesBinding

import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.custom.NpaGridLayoutManager
import com.calnovo.baseapplication.category.presentation.adapter.CategoryAdapter
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import app.network.ConnectivityListener as NetworkConnectionListener
import com.calnovo.baseapplication.search.presentation.presenter.CategoriesPresenter
import com.calnovo.sdk.R as SdkR

import af.Category

import ih.SpacingItemDecoration

import analytics.AnalyticsTracker

import javax.inject.Inject

class CategoriesFragment : BaseCategoriesFragment<FragmentCategoriesBinding>(), CategoriesView, NetworkConnectionListener {

    @Inject
    lateinit var injectedPresenter: CategoriesPresenter

    @Inject
    lateinit var connectivityServiceConnection: ConnectivityServiceConnection

    private var categoriesAdapter: CategoryAdapter? = null
    /**
     * Owned by the fragment and cleared and refilled on each non-empty result, so the adapter
     * always gets this same list instance.
     */
    private val categoriesDataSet = ArrayList<Category>()
    private var categoriesItem: MenuItem? = null
    /**
     * Set in setAdapters; onConfigurationChanged checks isInitialized because a configuration
     * change can arrive before the view is built.
     */
    private lateinit var npaGridLayoutManager: NpaGridLayoutManager

    override val presenter: CategoriesPresenter
        get() = injectedPresenter

    /**
     * Values assigned here are discarded, so reads always come from the view stub binding.
     */
    override var errorView: View?
        get() = binding.viewstubErrorView.run { errorView }
        set(view) {
        }

    override fun attachBinding(list: MutableList<FragmentCategoriesBinding>, layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) {
        list.add(FragmentCategoriesBinding.inflate(layoutInflater, container, attachToRoot))
    }

    override fun onConnectionAvailable() {
        // Only reconnection triggers a reload; losing the connection leaves what is already shown.
        loadCategories()
    }

    override fun onConnectionLost() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayoutCategories.apply {
            setColorSchemeResources(R.color.primaryColor)
            setOnRefreshListener { loadCategories() }
        }
        // Adapters must exist before the first load, because showCategories updates the adapter
        // through a null-safe call and would otherwise drop the result.
        setAdapters()
        loadCategories()
        connectivityServiceConnection.register(requireContext(), this)
    }

    override fun onDestroyView() {
        // Unregisters before super so requireContext still resolves and no reload fires after the
        // view is gone.
        connectivityServiceConnection.unregister(requireContext(), this)
        super.onDestroyView()
    }

    private fun setAdapters() {
        // Column count comes from a resource so it can differ by configuration;
        // onConfigurationChanged re-reads it.
        npaGridLayoutManager = NpaGridLayoutManager(activity, resources.getInteger(R.integer.categories_columns))
        binding.categoriesRecyclerView.apply {
            layoutManager = npaGridLayoutManager
        }

        // With no activity, neither decoration nor adapter is set, and later results are silently
        // not shown.
        activity?.let { context ->
            binding.categoriesRecyclerView.addItemDecoration(SpacingItemDecoration(context, SdkR.dimen.grid_item_margin))
            categoriesAdapter = CategoryAdapter(context) { view, category ->
                presenter.clickOnCategoryItem(view, category.id, category.name)
                val params = hashMapOf<String, String>()
                // The category id is sent as a string under the id parameter key.
                params[getString(SdkR.string.an_param_category_id)] = category.id.toString()
                AnalyticsTracker.trackEvent(getString(R.string.an_click_category_card), params)
            }
            binding.categoriesRecyclerView.adapter = categoriesAdapter
        }
    }

    override fun showCategories(categories: List<Category>) {
        hideErrorView()
        // An empty list keeps the current grid and surfaces as an unexpected error.
        if (categories.isEmpty()) {
            onUnexpectedCategoriesError()
        } else {
            categoriesDataSet.clear()
            categoriesDataSet.addAll(categories)
            categoriesItem?.isVisible = false
            categoriesAdapter?.setDataSet(categoriesDataSet)
            binding.categoriesRecyclerView.scheduleLayoutAnimation()
        }
    }

    /**
     * Goes through unsafeBinding so a call after the view is destroyed does nothing and returns
     * Unit.
     */
    override fun showLoadingCategories() = unsafeBinding?.swipeRefreshLayoutCategories?.let {
        if (!it.isRefreshing) it.isRefreshing = true
    } ?: Unit

    override fun hideLoadingCategories() = unsafeBinding?.swipeRefreshLayoutCategories?.let {
        if (it.isRefreshing) it.isRefreshing = false
    } ?: Unit

    override fun onNetworkCategoriesError() {
        // getString needs an attached fragment. With zero grid children a full-screen error view
        // offers retry; with, say, 12 categories shown, a snackbar keeps them visible.
        if (isAdded) {
            if (binding.categoriesRecyclerView.childCount == 0) {
                showNetworkErrorView { loadCategories() }
            } else {
                showSnackbar(getString(R.string.network_error), getString(R.string.retry), { loadCategories() })
            }
        }
    }

    override fun onUnexpectedCategoriesError() {
        if (isAdded) {
            if (binding.categoriesRecyclerView.childCount == 0) {
                showUnexpectedErrorView { loadCategories() }
            } else {
                showSnackbar(getString(R.string.unexpected_error), getString(R.string.retry), { loadCategories() })
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::npaGridLayoutManager.isInitialized) {
            npaGridLayoutManager.spanCount = resources.getInteger(R.integer.categories_columns)
        }
    }

    private fun loadCategories() {
        // Clears any error view first so a retry starts from an empty error state.
        hideErrorView()
        presenter.loadCategories()
    }
}
