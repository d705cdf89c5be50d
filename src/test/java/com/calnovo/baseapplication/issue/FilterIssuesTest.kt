/*
 * Drives the filter presenter through load, open, select, apply and reset with a recording view:
 * updateFilters calls pile up in updates, and the last showFilterOptions call is kept in offered.
 * Real newsstand and categories interactors read a stored newsstand and a local backend server,
 * while unused dependencies are empty proxies. Coroutines run on Unconfined dispatchers, so work
 * starts on the test thread. A result that arrives after a network suspension may land later,
 * which is why the category options are polled.
 */
package com.calnovo.baseapplication.issue

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.services.EntitlementServiceImpl
import app.services.NewsstandsServiceImpl
import cf.FilterOption
import cf.FilterOptionValue
import cf.FilterType
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.issue.domain.categories.CategoriesMapper
import com.calnovo.baseapplication.issue.presentation.presenter.FilterIssuesPresenter
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.database_app.mapper.LanguageMapper
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configuration.ConfigurationRepository
import contract.FilterMenuView
import coroutines.CoroutineDispatchers
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.Dispatchers
import listener.FilterChangedListener
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourcesRepository
import sdk.CalnovoSdkRepository
import sharing.SharingConfigurationRepository
import shortcuts.LauncherShortcutsInteractor
import shortcuts.LauncherShortcutsRepository
import stubs.server.BackendServer
import user.UserManagerRepository
import yusp.YuspRepositoryImpl
import java.lang.reflect.Proxy

/** Job 40: the language and category filters of an issue list, their choices and their reset. */
@RunWith(RobolectricTestRunner::class)
class FilterIssuesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The selected option paired with the choices offered, from the latest showFilterOptions call.
     */
    private var offered: Pair<FilterOption, List<FilterOption>>? = null
    private val updates = mutableListOf<List<FilterOption>>()

    /**
     * A proxy for interface T on which every call returns Unit.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    private val view = object : FilterMenuView {
        override fun getFilterTypes() = arrayListOf(FilterType.Category, FilterType.Language)
        // No restored options, so the presenter starts from its defaults.
        override fun getRestoredOptions(): List<FilterOption>? = null
        // Copied, so later changes to the presenter's list don't rewrite what was recorded.
        override fun updateFilters(options: List<FilterOption>) { updates += options.toList() }
        override fun showFilterOptions(selected: FilterOption, from: List<FilterOption>) { offered = selected to from }
    }

    private fun option(type: FilterType, code: String, name: String) = FilterOption(type, FilterOptionValue(code, name))

    @Test
    fun languagesAndCategoriesComeFromTheServerAfterAnAllChoice() {
        val server = BackendServer.start(0)
        try {
            val adapter = RetrofitAdapter(server.baseUrl())
            val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
            val users = UserManagerRepository(prefs, UserRepository(prefs))
            val inline = object : CoroutineDispatchers() {
                override fun main() = Dispatchers.Unconfined
                override fun io() = Dispatchers.Unconfined
            }
            // A real SDK interactor on the same adapter, preferences and inline dispatchers, with
            // its SDK repository left as an empty proxy.
            val sdk = CalnovoSdkInteractor(
                nothing<CalnovoSdkRepository>(), EntitlementServiceImpl(adapter, 7), users, ConnectivityRepository(app),
                LauncherShortcutsInteractor(LauncherShortcutsRepository(app)),
                ConfigurationRepository(app.resources, FirebaseRemoteConfig.getInstance()),
                SharingConfigurationRepository(prefs), YuspRepositoryImpl(adapter), inline, ResourcesRepository(app.resources)
            )
            val database = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(app), NewsstandDatabaseConverter())
            database.saveNewsstandInfo(NewsstandInfoDdo(1, 7, 1, "Calnovo US", "us", 101, "USD", "en_US", "en"))
            val service = NewsstandsServiceImpl(adapter, 7, 3, 1)
            val presenter = FilterIssuesPresenter(
                view, NewsstandsInteractor(service, database, sdk, nothing<CalnovoAnalyticsRepository>(), users, LanguageMapper()),
                CategoriesInteractor(service, database, CategoriesMapper()), ResourcesRepository(app.resources),
                listOf(FilterType.Category, FilterType.Language), inline
            )
            // The "Default" code with display name "All" is what the presenter uses as each type's
            // no-filter choice.
            val allCategories = option(FilterType.Category, "Default", "All")
            val allLanguages = option(FilterType.Language, "Default", "All")

            presenter.loadData()
            // Category comes before language, matching the order of the types handed to the
            // presenter.
            assertEquals(listOf(allCategories, allLanguages), presenter.filterOptions)
            // both newsstands are in English (en_US, en_GB): one language after "All"
            presenter.openFilterOptions(allLanguages)
            assertEquals(allLanguages to listOf(allLanguages, option(FilterType.Language, "en", "English")), offered)

            val end = System.currentTimeMillis() + 5000
            // Reopens at least once and keeps trying for up to five seconds, until the categories
            // fetched from the server show up.
            do { presenter.openFilterOptions(allCategories) } while (offered!!.second.isEmpty() && System.currentTimeMillis() < end)
            // "All" leads, then the server's categories by name.
            assertEquals(listOf("All", "Food", "Gardening", "Travel"), offered!!.second.map { it.value.displayName })

            // Index 1 is Food, the first category after "All".
            val food = offered!!.second[1]
            presenter.onFilterSelected(food)
            // Picking Food removes the all-categories default and appends Food after the language
            // option.
            assertEquals(listOf(allLanguages, food), updates.last())
            val applied = mutableListOf<List<FilterOption>>()
            presenter.registerOnFilterChangedListener(object : FilterChangedListener {
                override fun onApplyClicked(filterOptions: List<FilterOption>) { applied += filterOptions.toList() }
            })
            // The listener receives the current options exactly once.
            presenter.onApplyFilters()
            assertEquals(listOf(listOf(allLanguages, food)), applied)
            presenter.onResetFilters()
            // Reset puts both defaults back in their original order.
            assertEquals(listOf(allCategories, allLanguages), updates.last())
        } finally {
            server.stop()
        }
    }
}
