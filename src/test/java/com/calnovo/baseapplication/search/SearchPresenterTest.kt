/*
 * Checks that the search presenter asks its view for categories before the categories_visible
 * remote setting is published, and for the empty view once it is false. A view object records each
 * call in order.
 */
package com.calnovo.baseapplication.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.search.domain.CategoryVisibilityInteractor
import com.calnovo.baseapplication.search.presentation.presenter.SearchPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {
    /**
     * Calls recorded in the order they arrive, with the animation flag kept in the text.
     */
    private val shown = mutableListOf<String>()
    private val view = object : SearchView2 {
        override fun showCategories(shouldAnimateEnterTransition: Boolean) {
            shown += "categories animated=$shouldAnimateEnterTransition"
        }
        override fun showEmptyView() {
            shown += "empty"
        }
    }

    @Test
    fun searchOpensOnCategoriesUntilTheSettingHidesThem() {
        val remoteConfig = FirebaseRemoteConfig()
        val configuration = ConfigurationRepository(
            ApplicationProvider.getApplicationContext<Context>().resources, remoteConfig
        )
        val presenter = SearchPresenter(view, CategoryVisibilityInteractor(configuration))

        presenter.shouldShowCategories(true)
        // The value is published and then activated before the second call. Both calls pass the
        // same argument, so the changed result comes from configuration alone.
        remoteConfig.setPublishedValues(mapOf("categories_visible" to "false"))
        remoteConfig.fetchAndActivate()
        presenter.shouldShowCategories(true)

        assertEquals(listOf("categories animated=true", "empty"), shown)
    }
}
