/*
 * Hosts one fragment at a time in a single container and swaps it by tag when the bottom bar or
 * the presenter asks. The search box sits above the container and is visible only on the shop tab.
 * Intent extras go to the presenter on a fresh start and on every onNewIntent, but not after
 * recreation, where the fragment manager restores the shown fragment. Lifecycle calls are
 * forwarded so the presenter can bind and unbind the refresh service. The companion builds every
 * intent that opens the screen, writing only the extras each case needs.
 */
package com.calnovo.baseapplication.home.presentation.view.activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.HomeActivityBinding
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog
import com.calnovo.baseapplication.library.presentation.view.LibraryView
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTab
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.newInstanceOfLibraryFragment
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.profile.presentation.view.ProfileFragment
import com.calnovo.baseapplication.profile.presentation.view.ProfileScreen
import com.calnovo.baseapplication.profile.presentation.view.newInstanceOfFragment
import com.calnovo.baseapplication.search.domain.RecentSearchRepository
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragment
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment
import com.horticulture.magazine.R
import javax.inject.Inject

/**
 * The home screen: a bottom bar of tabs over the tab's content. The shop tab shows the storefront
 * under the search box, whose search screen (categories, then the results of what is typed)
 * takes the storefront's place while it is open; the explore tab shows the articles, the library
 * tab the library and the profile tab the profile menu. What the screen was opened for is carried
 * out by its presenter.
 */
class HomeActivity : HomeActivityBase(), HomeView {

    /**
     * Injected during super.onCreate through HomeActivityBase's context listener, so it can be
     * used from the lines after that call.
     */
    @Inject
    lateinit var presenter: HomeContract

    @Inject
    lateinit var recentSearchRepository: RecentSearchRepository

    lateinit var binding: HomeActivityBinding

    private val searchView: SearchView
        get() = findViewById(R.id.top_searchview)

    /** Set while a typed query is handed to the search screen. */
    private var searching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Taps go through the presenter first. An unavailable tab returns false, so the bar keeps
        // its previous selection and the content stays as it is.
        binding.bottomBar.setOnItemSelectedListener { item ->
            presenter.onTabSelected(item.itemId).also { available -> if (available) showTabContent(item.itemId) }
        }
        setUpSearchView()
        // Only on a fresh start. After recreation the restored fragment is kept and the intent is
        // not handled again.
        if (savedInstanceState == null) presenter.onIntent(intent.extras)
    }

    /** Opening the search box opens the search screen, closing it goes back to the storefront. */
    private fun setUpSearchView() = searchView.apply {
        // The searchable configuration (res/xml/searchable.xml) suggests the recent searches.
        setSearchableInfo(getSystemService(SearchManager::class.java).getSearchableInfo(componentName))
        setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            // Returning false keeps SearchView's default behaviour when a suggestion is merely
            // highlighted.
            override fun onSuggestionSelect(position: Int) = false

            /** A picked suggestion is searched as if typed and submitted. */
            override fun onSuggestionClick(position: Int): Boolean {
                // The adapter's cursor is moved to the picked row before it is read.
                // getColumnIndexOrThrow throws if the suggestions have no query column.
                val cursor = suggestionsAdapter.cursor.apply { moveToPosition(position) }
                // Passing submit as true also runs onQueryTextSubmit, which saves the query.
                // Setting the text first runs onQueryTextChange, which does the search.
                setQuery(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)), true)
                // Returning true tells SearchView the click is handled, so it does not rewrite the
                // query itself.
                return true
            }
        })
        // Expanding the box shows the search fragment, reusing the one already shown if there is
        // one.
        setOnSearchClickListener { openSearch() }
        setOnCloseListener {
            // Closing puts a fresh storefront back. Returning false lets SearchView also clear and
            // collapse itself.
            showContent(StorefrontFragment.newInstance(), TAG_SHOP)
            false
        }
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting does not search again, because typing already did. It only records
                // the query for the suggestions and drops focus.
                recentSearchRepository.saveQuery(query)
                clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The results mirror the query they search into the box; that echo searches nothing.
                if (!searching) {
                    // While performSearch runs, any text change it causes arrives here with the
                    // flag set and is ignored; without the flag the search would call itself
                    // again. When no search fragment is shown, nothing happens.
                    searching = true
                    (supportFragmentManager.findFragmentByTag(TAG_SEARCH) as? SearchFragment)?.performSearch(newText)
                    searching = false
                }
                return true
            }
        })
    }

    /**
     * Returns the search fragment that is shown, or creates and commits a new one.
     */
    private fun openSearch(): SearchFragment =
        supportFragmentManager.findFragmentByTag(TAG_SEARCH) as? SearchFragment
            ?: SearchFragment().also {
                showContent(it, TAG_SEARCH)
                // Runs the commit at once, so a findFragmentByTag right afterwards already finds
                // the fragment.
                supportFragmentManager.executePendingTransactions()
            }

    /** The profile menu's screens answer the activity (request 1012); the menu shows what changed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ProfileNavigator.REQUEST_CODE_SETTINGS) {
            (supportFragmentManager.findFragmentByTag(TAG_PROFILE) as? ProfileFragment)?.refresh()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent. Its extras are handled every time, even
        // when the screen was already showing.
        setIntent(intent)
        presenter.onIntent(intent.extras)
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after the activity and stops before it, so the service binding
        // spans only the time the screen is visible.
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
        // Selecting an item runs the bar's listener, which checks availability and shows the
        // content. When the tab is already selected, its content is shown directly instead.
        if (binding.bottomBar.selectedItemId == tabId) showTabContent(tabId) else binding.bottomBar.selectedItemId = tabId
    }

    /** The search box opens on [searchRequest], whose results the search screen shows. */
    override fun showSearch(searchRequest: String) {
        // Expanding the box runs the search click listener, which opens the search screen. The
        // query is then set without submitting, so onQueryTextChange runs the search.
        searchView.isIconified = false
        searchView.setQuery(searchRequest, false)
    }

    override fun showExploreTab(exploreTab: String?, latestNews: Boolean) {
        // Replaces the default explore fragment that showTab may just have added with one opened
        // on the requested tab.
        showContent(ArticlesFragment.newInstance(exploreTab, latestNews), TAG_EXPLORE)
    }

    /** Over the shop, whose storefront hears how the subscription went. */
    override fun showSubscriptionOptions(publicationId: Int) {
        SubscriptionModesDialog.newInstance(publicationId = publicationId).show(supportFragmentManager, SubscriptionModesDialog.TAG)
    }

    /** The library tab opens the issue at its page or its story. */
    override fun openReaderInLibrary(publicationId: Int, issueId: Int, pageIndex: Int?, articleId: Int?) {
        // Showing the tab may only schedule a commit. Running pending transactions makes the
        // library fragment findable by tag; if it was already shown, that existing fragment opens
        // the reader.
        showTab(R.id.menu_library)
        supportFragmentManager.executePendingTransactions()
        (supportFragmentManager.findFragmentByTag(TAG_LIBRARY) as? LibraryView)?.openReader(publicationId, issueId, pageIndex, articleId)
    }

    private fun showTabContent(tabId: Int) {
        // The search box belongs to the shop tab; leaving the tab closes it.
        searchView.isVisible = tabId == R.id.menu_shop
        // onActionViewCollapsed clears the query and collapses the box, so returning to the shop
        // starts with a closed search.
        if (tabId != R.id.menu_shop) searchView.onActionViewCollapsed()
        // Each branch pairs a tag with a factory lambda, so a fragment is built only when one is
        // needed. Any unknown id falls back to the shop.
        val (tag, fragment) = when (tabId) {
            R.id.menu_explore -> TAG_EXPLORE to { ArticlesFragment.newInstance() }
            R.id.menu_library -> TAG_LIBRARY to { newInstanceOfLibraryFragment(LIBRARY_TABS.map(::LibraryTab)) }
            R.id.menu_profile -> TAG_PROFILE to { ProfileScreen.MAIN.newInstanceOfFragment() }
            else -> TAG_SHOP to { StorefrontFragment.newInstance() }
        }
        // A tab whose fragment is already shown keeps that fragment and its state. The search
        // fragment has its own tag, so choosing the shop tab while search is shown puts a new
        // storefront in its place.
        if (supportFragmentManager.findFragmentByTag(tag) == null) showContent(fragment(), tag)
    }

    private fun showContent(fragment: Fragment, tag: String) {
        // replace removes whatever is in the container, so only one fragment shows at a time.
        // commit is asynchronous, which is why callers that look a fragment up afterwards first
        // run the pending transactions.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, tag)
            .commit()
    }

    companion object {
        /**
         * Keys of the extras written by the builders below, shared with HomePresenter.onIntent.
         */
        const val EXTRA_TAB = "extra_tab"
        const val EXTRA_REQUEST_CODE = "extra_request_code"
        const val EXTRA_PUBLICATION_ID = "extra_publication_id"
        const val EXTRA_ISSUE_ID = "extra_issue_id"
        const val EXTRA_CATEGORY_ID = "extra_category_id"
        const val EXTRA_SORT_TYPE = "extra_sort_type"
        const val EXTRA_SOURCE_SCREEN = "extra_source_screen"
        const val EXTRA_EXPLORE_TAB = "extra_explore_tab"
        const val EXTRA_ARTICLE_ID = "extra_article_id"
        const val EXTRA_PAGE_INDEX = "extra_page_index"
        const val EXTRA_OPEN_NEWEST_FEATURED_ARTICLE = "extra_open_newest_featured_article"
        const val EXTRA_SEARCH_REQUEST = "extra_search_request"
        const val EXTRA_OPEN_SUBSCRIPTION_DIALOG = "extra_open_subscription_dialog"
        /**
         * Tags that identify each shown fragment, used both to avoid replacing it and to call into
         * it.
         */
        private const val TAG_SHOP = "home_shop"
        private const val TAG_EXPLORE = "home_explore"
        private const val TAG_SEARCH = "home_search"
        private const val TAG_LIBRARY = "home_library"
        private const val TAG_PROFILE = "home_profile"

        /** The library's tabs, in the order of its tab titles. */
        private val LIBRARY_TABS = listOf(
            LibraryTabId.DefaultTabId, LibraryTabId.ArchivedTabId, LibraryTabId.AllTabId, LibraryTabId.ActiveTabId
        )

        /** Without a tab the home screen shows its default tab. */
        @JvmStatic
        @JvmOverloads
        fun getCallingIntent(context: Context, tabId: Int? = null, requestCode: Int? = null): Intent =
            Intent(context, HomeActivity::class.java).apply {
                // A null argument leaves its extra out, so the presenter sees NO_VALUE and the
                // interactor picks the tab.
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
            sourceScreen: String,
            pageIndex: Int? = null,
            articleId: Int? = null
        ): Intent = Intent(context, HomeActivity::class.java).apply {
            // Both ids are always written, which sends this intent to the presenter's issue
            // branch. The optional extras are written only when they are non-null.
            putExtra(EXTRA_PUBLICATION_ID, publicationId)
            putExtra(EXTRA_ISSUE_ID, issueId)
            categoryId?.let { putExtra(EXTRA_CATEGORY_ID, it) }
            sortType?.let { putExtra(EXTRA_SORT_TYPE, it) }
            putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
            pageIndex?.let { putExtra(EXTRA_PAGE_INDEX, it) }
            articleId?.let { putExtra(EXTRA_ARTICLE_ID, it) }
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
            // Always written, even when false, so the presenter takes its explore branch.
            putExtra(EXTRA_OPEN_NEWEST_FEATURED_ARTICLE, openNewestFeaturedArticle)
        }

        @JvmStatic
        fun getCallingIntentSearch(context: Context, searchRequest: String): Intent =
            getCallingIntent(context, com.horticulture.magazine.R.id.menu_shop).apply {
                // Opened on the shop tab, since the search box exists only there.
                putExtra(EXTRA_SEARCH_REQUEST, searchRequest)
            }

        @JvmStatic
        fun getCallingIntentSubscriptionDialog(context: Context, publicationId: Int): Intent =
            getCallingIntent(context, com.horticulture.magazine.R.id.menu_shop).apply {
                // The flag and the id together select the presenter's subscription-options branch.
                putExtra(EXTRA_OPEN_SUBSCRIPTION_DIALOG, true)
                putExtra(EXTRA_PUBLICATION_ID, publicationId)
            }
    }
}
