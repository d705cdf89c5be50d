/*
 * Builds the profile view model from a real interactor, real navigators and a local database
 * seeded with one newsstand. Only the remote config flags and the sign-in state vary between view
 * models. Tests check which rows the view model shows. For clicks, they run the queued navigation
 * event on a built activity to see which activity is started for a result and with which extras.
 * The current user comes from an inline authentication repository that returns one fixed user on
 * every call, so signing in through UserRepository is what changes the rows.
 */
package com.calnovo.baseapplication.profile

import analytics.CalnovoAnalyticsRepository
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.navigation.PurchasesNavigator
import app.tracking.MoreMenuTracker
import appinfo.AppInformationRepository
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.issue.navigator.IssueNavigator
import com.calnovo.baseapplication.profile.domain.ProfileInteractor
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator
import com.calnovo.baseapplication.profile.presentation.view.PreferencesFragment
import com.calnovo.baseapplication.profile.presentation.view.ProfileScreen
import com.calnovo.baseapplication.profile.presentation.view.newInstanceOfFragment
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import com.calnovo.sdk.domain.repository.ConnectivityRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import configuration.RegionsRepositoryImpl
import database.AuthenticationDatabaseRepository
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import java.lang.reflect.Proxy
import logging.CalnovoLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import resources.ResourcesRepository
import settings.SettingsItemFactory
import user.UserManagerRepository

/** The profile menu (job 71) and its section host (job 72): rows by sign-in and payment setup, and where a row leads. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val userRepository = UserRepository(prefs)
    private val userManager = UserManagerRepository(prefs, userRepository)
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalnovoAnalyticsRepository::class.java)) { _, _, _ -> null } as CalnovoAnalyticsRepository
    private val dispatcher = NavigationDispatcher()
    /**
     * Seeded when the test instance is created, so newsstandName reads a known value.
     */
    private val newsstands = NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(app), NewsstandDatabaseConverter()).apply {
        saveNewsstandInfo(NewsstandInfoDdo(2, 7, 1, "Calnovo UK", "uk", 3, "GBP", "en_GB", "en"))
    }

    /**
     * Each call gets its own FirebaseRemoteConfig holding exactly the flags passed, so two view
     * models in one test can see different payment setups.
     */
    private fun viewModel(vararg flags: Pair<String, String>): ProfileViewModel {
        val configuration = ConfigurationRepository(app.resources, FirebaseRemoteConfig().apply { setPublishedValues(flags.toMap()); fetchAndActivate() })
        // getCurrentUser returns the same user whether or not anyone has signed in; saveUser and
        // deleteUser do nothing.
        val users = object : AuthenticationDatabaseRepository {
            override fun getCurrentUser() = UserTable(42L, "reader@example.com")
            override fun saveUser(user: UserTable) = Unit
            override fun deleteUser() = Unit
        }
        val profile = ProfileInteractor(users, userManager, AppInformationRepository(app),
            SettingsConfigurationInteractor(SettingsItemFactory(app.resources), configuration), analytics,
            ConnectivityRepository(app), configuration, CalnovoLogger(app))
        return ProfileViewModel(ResourcesRepository(app.resources), userManager, newsstands, configuration, profile,
            ProfileNavigator(app, dispatcher), IssueNavigator(app, dispatcher), MoreMenuTracker(app, analytics),
            RegionsRepositoryImpl(app.resources), PurchasesNavigator(app, dispatcher))
    }

    /**
     * Takes the single pending navigation event, runs it on a new activity, and returns what that
     * activity started for a result. getOrThrow fails the test if no event was queued.
     */
    private fun started(): ShadowActivity.IntentForResult {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        dispatcher.events.tryReceive().getOrThrow()(activity)
        return shadowOf(activity).nextStartedActivityForResult
    }

    @Test
    fun aSignedOutReaderIsOfferedSignInAndNoAccountRows() {
        val vm = viewModel()
        assertEquals(app.getString(R.string.profile_sign_in), vm.accountTitle)
        assertEquals("Calnovo UK", vm.newsstandName)
        // A signed-out reader sees none of the favourites, payment summary or migration info rows.
        assertFalse(vm.showFavorites || vm.showPaymentSummary || vm.showGiapMigrationInfo)

        vm.onAccountClick()
        val started = started()
        assertTrue(started.intent.component!!.className.endsWith("AuthenticationActivity"))
        // The account row leads to authentication and uses the same settings request code as the
        // other profile destinations.
        assertEquals(ProfileNavigator.REQUEST_CODE_SETTINGS, started.requestCode)
    }

    @Test
    fun aSignedInReadersPaymentRowFollowsThePaymentSetup() {
        // Signs in as 42, the same id the inline authentication repository returns.
        userRepository.signIn(42L)
        // With Google in-app billing as the only payment path, favourites and the migration info
        // show but the payment summary does not.
        val googleOnly = viewModel("google_iap_enabled" to "true", "web_payment_enabled" to "false", "external_payment_enabled" to "false")
        assertTrue(googleOnly.showFavorites && googleOnly.showGiapMigrationInfo)
        assertFalse(googleOnly.showPaymentSummary)

        // With web payment and subscriptions also on, the summary appears and the migration info
        // disappears.
        val web = viewModel("google_iap_enabled" to "true", "web_payment_enabled" to "true", "subscriptions_enabled" to "true")
        assertTrue(web.showPaymentSummary)
        assertFalse(web.showGiapMigrationInfo)
    }

    @Test
    fun aSectionOpensInTheSectionHostWithItsFragment() {
        // Opening preferences needs no sign-in, so a default view model is enough.
        viewModel().onPreferencesClick()
        val started = started()
        assertTrue(started.intent.component!!.className.endsWith("NavigationListActivity"))
        assertEquals(ProfileNavigator.REQUEST_CODE_SETTINGS, started.requestCode)
        // The screen name extra holds a string resource id; comparing the resolved strings checks
        // that it names the preferences title.
        assertEquals(app.getString(R.string.profile_preferences), app.getString(started.intent.getIntExtra("EXTRA_SCREEN_NAME", 0)))

        // The section travels as the enum constant's name, so valueOf restores it and
        // newInstanceOfFragment builds the matching fragment. For preferences, that fragment must
        // carry PREFS_SCREEN set to PREFERENCES.
        val fragment = ProfileScreen.valueOf(started.intent.getStringExtra("EXTRA_SECTION")!!).newInstanceOfFragment()
        assertTrue(fragment is PreferencesFragment)
        assertEquals("PREFERENCES", fragment.arguments!!.getString("PREFS_SCREEN"))
    }
}
