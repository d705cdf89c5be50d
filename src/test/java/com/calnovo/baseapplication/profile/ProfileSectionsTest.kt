/*
 * Walks the app from splash through onboarding into the home screen's profile tab. It then opens
 * the section host once for each section a guest can reach and captures each screen with shot.
 * open, follow, shot, waitFor and app come from AppTest. For About, it reads the view model behind
 * the hosted fragment and checks that the subtitle contains the installed version name. The
 * licences screen and the newsstand selector are captured last.
 */
package com.calnovo.baseapplication.profile

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivity
import com.calnovo.baseapplication.profile.presentation.view.NewsstandSelectorActivity
import com.calnovo.baseapplication.profile.presentation.view.ProfileScreen
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivity
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.horticulture.magazine.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs 71-83 from the app's start: the profile menu and the sections a guest reaches open (drawn;
 * the signed-in ones are drawn in SignedOutPurchaseTest); About shows the app's version.
 */
class ProfileSectionsTest : AppTest() {

    /**
     * Pairs each section with the title resource passed to the host; the storage, download and
     * reader sections reuse the preferences title. mapOf keeps insertion order, so screens open
     * and are captured in this order.
     */
    private val guestSections = mapOf(
        ProfileScreen.MAIN to R.string.app_name, ProfileScreen.ABOUT to R.string.profile_about,
        ProfileScreen.SUPPORT to R.string.profile_support, ProfileScreen.PREFERENCES to R.string.profile_preferences,
        ProfileScreen.LIBRARY_STORAGE to R.string.profile_preferences, ProfileScreen.DOWNLOAD_OPTIONS to R.string.profile_preferences,
        ProfileScreen.READER to R.string.profile_preferences
    )

    @Test
    fun theMenuAndEachSectionOpenAndAboutShowsTheVersion() {
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        // Opens home with the profile menu item selected and captures the menu.
        shot(open(HomeActivity::class.java, HomeActivity.getCallingIntent(app, R.id.menu_profile)).get(), "ProfileMenu")
        for ((section, title) in guestSections) {
            val activity = open(NavigationListActivity::class.java, NavigationListActivity.getCallingIntent(app, title, section)).get()
            shot(activity, "Profile_$section")
            if (section == ProfileScreen.ABOUT) {
                // The host places its fragment in navigation_list_container. ViewModelProvider on
                // that fragment returns the AboutViewModel already stored for it rather than a new
                // one.
                val about = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navigation_list_container)!!
                val version = ViewModelProvider(about)[AboutViewModel::class.java].versionSubtitle
                // The version text doubles as the failure message, so a mismatch shows what was
                // displayed.
                assertTrue(version, version.contains(app.packageManager.getPackageInfo(app.packageName, 0).versionName!!))
            }
        }
        val licences = open(ThirdPartyLibrariesActivity::class.java).get()
        // The licence list fills in after the activity opens, so the capture waits until a row's
        // name view can be found.
        waitFor { licences.findViewById<TextView>(R.id.view_third_party_library_item_name_tv) }
        shot(licences)
        shot(open(NewsstandSelectorActivity::class.java).get())
    }
}
