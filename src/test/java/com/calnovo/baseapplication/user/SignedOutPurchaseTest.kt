/*
 * Signs in through the email form with an account registered on server, and waits until the local
 * authentication database holds that user. It then opens profile sections through
 * NavigationListActivity, each with a title resource and a ProfileScreen section, and takes
 * screenshots. Sign-out is triggered by calling the confirmation handler of the AccountViewModel
 * that belongs to the fragment in navigation_list_container. The test passes once the activity
 * finishes and the database has no current user.
 */
package com.calnovo.baseapplication.user

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivity
import com.calnovo.baseapplication.profile.presentation.view.ProfileScreen
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.horticulture.magazine.R
import databasehelper.DatabaseHelperHolder
import databaserepository.AuthenticationDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import serviceimpl.UserServiceImpl

/** Jobs 15 and 73: a reader signed in with the email form and then signed out is a guest to purchases again. */
class SignedOutPurchaseTest : AppTest() {

    @Test
    fun aSignedOutAccountIsAGuestToPurchases() {
        runBlocking { UserServiceImpl(RetrofitAdapter(server.baseUrl()), 7, 1, 1).registerUser("app", "reader@example.com", "secret12") }
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        val form = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntent(app, "test")).get()
        shot(form, "SignInForm")
        form.findViewById<EditText>(R.id.email_field).setText("reader@example.com")
        form.findViewById<EditText>(R.id.password_field).setText("secret12")
        form.findViewById<android.view.View>(R.id.sign_in_button).performClick()
        val stored = AuthenticationDatabaseRepositoryImpl(DatabaseHelperHolder(app))
        // The block is getCurrentUser, which stays null until the signed-in user is stored.
        assertEquals("reader@example.com", waitFor { stored.getCurrentUser() }.email)

        // The user id and notification sections are only screenshotted. Nothing is asserted on
        // them.
        for ((section, title) in mapOf(ProfileScreen.USER_ID to R.string.profile_account_userid, ProfileScreen.NOTIFICATIONS to R.string.profile_preferences)) {
            shot(open(NavigationListActivity::class.java, NavigationListActivity.getCallingIntent(app, title, section)).get(), "Profile_$section")
        }
        val account = open(NavigationListActivity::class.java,
            NavigationListActivity.getCallingIntent(app, R.string.profile_account, ProfileScreen.ACCOUNT)).get()
        shot(account, "Profile_ACCOUNT")
        val fragment = (account as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navigation_list_container)!!
        // ViewModelProvider for the fragment returns the AccountViewModel that fragment already
        // holds, so sign-out runs on the live screen's model.
        ViewModelProvider(fragment)[AccountViewModel::class.java].onSignOutConfirmationClick()
        waitFor { account.isFinishing.takeIf { it } }
        assertEquals(null, stored.getCurrentUser())
    }
}
