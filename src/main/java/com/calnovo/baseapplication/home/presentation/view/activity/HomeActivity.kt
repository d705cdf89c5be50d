package com.calnovo.baseapplication.home.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.HomeActivityBinding

/**
 * The home screen with its bottom bar tabs. Injection and the tab contents come later; for now it
 * shows its layout and selects the tab its intent asks for.
 */
class HomeActivity : AppCompatActivity() {

    lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent) {
        val tabId = intent.getIntExtra(EXTRA_TAB, NO_VALUE)
        if (tabId != NO_VALUE) {
            binding.bottomBar.selectedItemId = tabId
        }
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
        private const val NO_VALUE = -1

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
