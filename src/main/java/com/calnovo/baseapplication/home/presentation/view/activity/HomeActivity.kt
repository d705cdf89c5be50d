package com.calnovo.baseapplication.home.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.HomeActivityBinding
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragmentFactory
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment
import com.horticulture.magazine.R
import javax.inject.Inject

/**
 * The home screen: a bottom bar of tabs over the tab's content. The shop tab shows the storefront
 * (or the results of a search when one is asked for) and the explore tab the articles; what the
 * screen was opened for is carried out by its presenter.
 */
class HomeActivity : HomeActivityBase(), HomeView {

    @Inject
    lateinit var presenter: HomeContract

    lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomBar.setOnItemSelectedListener { item ->
            presenter.onTabSelected(item.itemId).also { available -> if (available) showTabContent(item.itemId) }
        }
        if (savedInstanceState == null) presenter.onIntent(intent.extras)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        presenter.onIntent(intent.extras)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showTab(tabId: Int) {
        if (binding.bottomBar.selectedItemId == tabId) showTabContent(tabId) else binding.bottomBar.selectedItemId = tabId
    }

    override fun showSearch(searchRequest: String) {
        showContent(SearchResultsFragmentFactory.newInstanceOfSearchResultsFragment(searchRequest), TAG_SEARCH)
    }

    override fun showExploreTab(exploreTab: String?) {
        showContent(ArticlesFragment.newInstance(exploreTab), TAG_EXPLORE)
    }

    /** Over the shop, whose storefront hears how the subscription went. */
    override fun showSubscriptionOptions(publicationId: Int) {
        SubscriptionModesDialog.newInstance(publicationId = publicationId).show(supportFragmentManager, SubscriptionModesDialog.TAG)
    }

    /** The library and profile tabs' screens are their own areas' and are not shown here yet. */
    private fun showTabContent(tabId: Int) {
        when (tabId) {
            R.id.menu_shop -> if (supportFragmentManager.findFragmentByTag(TAG_SHOP) == null) {
                showContent(StorefrontFragment.newInstance(), TAG_SHOP)
            }
            R.id.menu_explore -> if (supportFragmentManager.findFragmentByTag(TAG_EXPLORE) == null) {
                showContent(ArticlesFragment.newInstance(), TAG_EXPLORE)
            }
        }
    }

    private fun showContent(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, tag)
            .commit()
    }

    companion object {
        const val EXTRA_TAB = "extra_tab"
        const val EXTRA_REQUEST_CODE = "extra_request_code"
        const val EXTRA_PUBLICATION_ID = "extra_publication_id"
        const val EXTRA_ISSUE_ID = "extra_issue_id"
        const val EXTRA_CATEGORY_ID = "extra_category_id"
        const val EXTRA_SORT_TYPE = "extra_sort_type"
        const val EXTRA_SOURCE_SCREEN = "extra_source_screen"
        const val EXTRA_EXPLORE_TAB = "extra_explore_tab"
        const val EXTRA_ARTICLE_ID = "extra_article_id"
        const val EXTRA_OPEN_NEWEST_FEATURED_ARTICLE = "extra_open_newest_featured_article"
        const val EXTRA_SEARCH_REQUEST = "extra_search_request"
        const val EXTRA_OPEN_SUBSCRIPTION_DIALOG = "extra_open_subscription_dialog"
        private const val TAG_SHOP = "home_shop"
        private const val TAG_EXPLORE = "home_explore"
        private const val TAG_SEARCH = "home_search"

        /** Without a tab the home screen shows its default tab. */
        @JvmStatic
        @JvmOverloads
        fun getCallingIntent(context: Context, tabId: Int? = null, requestCode: Int? = null): Intent =
            Intent(context, HomeActivity::class.java).apply {
                tabId?.let { putExtra(EXTRA_TAB, it) }
                requestCode?.let { putExtra(EXTRA_REQUEST_CODE, it) }
            }

        @JvmStatic
        fun getCallingIntentMagazineProfile(
            context: Context,
            publicationId: Int,
            issueId: Int,
            categoryId: Int?,
            sortType: Int?,
            sourceScreen: String
        ): Intent = Intent(context, HomeActivity::class.java).apply {
            putExtra(EXTRA_PUBLICATION_ID, publicationId)
            putExtra(EXTRA_ISSUE_ID, issueId)
            categoryId?.let { putExtra(EXTRA_CATEGORY_ID, it) }
            sortType?.let { putExtra(EXTRA_SORT_TYPE, it) }
            putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
        }

        @JvmStatic
        fun getCallingIntentExplore(
            context: Context,
            exploreTab: String?,
            issueId: Int?,
            articleId: Int?,
            openNewestFeaturedArticle: Boolean
        ): Intent = getCallingIntent(context, com.horticulture.magazine.R.id.menu_explore).apply {
            exploreTab?.let { putExtra(EXTRA_EXPLORE_TAB, it) }
            issueId?.let { putExtra(EXTRA_ISSUE_ID, it) }
            articleId?.let { putExtra(EXTRA_ARTICLE_ID, it) }
            putExtra(EXTRA_OPEN_NEWEST_FEATURED_ARTICLE, openNewestFeaturedArticle)
        }

        @JvmStatic
        fun getCallingIntentSearch(context: Context, searchRequest: String): Intent =
            getCallingIntent(context, com.horticulture.magazine.R.id.menu_shop).apply {
                putExtra(EXTRA_SEARCH_REQUEST, searchRequest)
            }

        @JvmStatic
        fun getCallingIntentSubscriptionDialog(context: Context, publicationId: Int): Intent =
            getCallingIntent(context, com.horticulture.magazine.R.id.menu_shop).apply {
                putExtra(EXTRA_OPEN_SUBSCRIPTION_DIALOG, true)
                putExtra(EXTRA_PUBLICATION_ID, publicationId)
            }
    }
}
