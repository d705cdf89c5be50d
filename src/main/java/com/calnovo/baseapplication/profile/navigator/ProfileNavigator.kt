/*
 * Turns profile-area actions into activity launches. Each public method gets an intent from the
 * target activity's getCallingIntent, built on the application context, and hands it to the
 * NavigationDispatcher. Three launch styles are used: startActivityForResult with
 * REQUEST_CODE_SETTINGS, plain startActivity, and whenResumed. With whenResumed, the code acts on
 * the activity the dispatcher supplies, so it can also set a fade transition. Most settings
 * sections open the same NavigationListActivity and differ only in title resource and
 * ProfileScreen section.
 */
package com.calnovo.baseapplication.profile.navigator

import android.app.Application
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivity
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivity
import com.calnovo.baseapplication.profile.presentation.view.NewsstandSelectorActivity
import com.calnovo.baseapplication.profile.presentation.view.ProfileScreen
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivity
import com.calnovo.baseapplication.purchases.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivity
import com.calnovo.sdk.presentation.reader.view.activity.HowToNavigateActivity
import javax.inject.Inject

/**
 * The dispatcher is passed to NavigatorFacade and also kept as a public property, so the methods
 * here and the superclass drive the same dispatcher instance.
 */
class ProfileNavigator @Inject constructor(
    private val application: Application,
    val dispatcher: NavigationDispatcher
) : NavigatorFacade(dispatcher) {

    fun navigateToNewsstandSelector() {
        val intent = NewsstandSelectorActivity.getCallingIntent(application)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    /**
     * Unlike the other result launches, sign-in uses the caller's request code, 1001 when none is
     * given, instead of REQUEST_CODE_SETTINGS, so its result can be told apart from the settings
     * screens.
     */
    fun navigateToSignIn(requestCode: Int = 1001) {
        val intent = AuthenticationActivity.getCallingIntentSignIn(
            application,
            application.getString(R.string.start_reading),
            application.getString(R.string.an_value_payment_info_source_screen_settings)
        )
        dispatcher.whenResumed { activity ->
            activity.startActivityForResult(intent, requestCode)
            // The fade pairing only applies to the launch made just before it, so both calls must
            // stay in this order on the same activity.
            activity.overridePendingTransition(com.calnovo.sdk.R.anim.fade_in, com.calnovo.sdk.R.anim.fade_out)
        }
    }

    fun navigateToAbout() = navigateToNavigationList(R.string.profile_about, ProfileScreen.ABOUT)

    fun navigateToAccount() = navigateToNavigationList(R.string.profile_account, ProfileScreen.ACCOUNT)

    fun navigateToPreferences() = navigateToNavigationList(R.string.profile_preferences, ProfileScreen.PREFERENCES)

    fun navigateToSupport() = navigateToNavigationList(R.string.profile_support, ProfileScreen.SUPPORT)

    fun navigateToChangePassword() {
        val intent = ChangePasswordActivity.getCallingIntent(application)
        dispatcher.whenResumed { activity ->
            activity.startActivity(intent)
            activity.overridePendingTransition(com.calnovo.sdk.R.anim.fade_in, com.calnovo.sdk.R.anim.fade_out)
        }
    }

    fun navigateToGiapMigrationInfo() {
        val intent = GiapMigrationInfoActivity.getCallingIntent(application)
        dispatcher.startActivity(intent)
    }

    fun navigateToHowToNavigate() {
        val intent = HowToNavigateActivity.getCallingIntent(application, false)
        dispatcher.startActivity(intent)
    }

    fun navigateToThirdPartyLibraries() {
        val intent = ThirdPartyLibrariesActivity.getCallingIntent(application)
        dispatcher.startActivity(intent)
    }

    fun navigateToSyncLibrary() {
        val intent = SyncLibraryActivity.getCallingIntent(application)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    fun navigateToUserId() = navigateToNavigationList(R.string.profile_account_userid, ProfileScreen.USER_ID)

    /**
     * The four preference subsections below all reuse the profile_preferences title and differ
     * only by ProfileScreen section.
     */
    fun navigateToDownloadOptionsPreferences() = navigateToNavigationList(R.string.profile_preferences, ProfileScreen.DOWNLOAD_OPTIONS)

    fun navigateToLibraryPreferences() = navigateToNavigationList(R.string.profile_preferences, ProfileScreen.LIBRARY_STORAGE)

    fun navigateToNotificationsPreferences() = navigateToNavigationList(R.string.profile_preferences, ProfileScreen.NOTIFICATIONS)

    fun navigateToReaderPreferences() = navigateToNavigationList(R.string.profile_preferences, ProfileScreen.READER)

    /**
     * Every list-based section comes through here. For example, navigateToUserId passes
     * profile_account_userid and USER_ID unchanged to NavigationListActivity.getCallingIntent, and
     * the result comes back under REQUEST_CODE_SETTINGS.
     */
    private fun navigateToNavigationList(screenNameRes: Int, section: ProfileScreen) {
        val intent = NavigationListActivity.getCallingIntent(application, screenNameRes, section)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    companion object {
        /**
         * The newsstand selector, sync library and all navigation-list launches share this code,
         * so a result handler cannot tell them apart by request code alone.
         */
        const val REQUEST_CODE_SETTINGS = 1012
    }
}
