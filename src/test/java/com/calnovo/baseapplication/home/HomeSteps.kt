package com.calnovo.baseapplication.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.robolectric.Shadows.shadowOf
import serviceimpl.UserServiceImpl

/** Steps of a user through the running app, from its start (Splash, onboarding) to Home and its tabs. */

fun AppTest.startHome(): HomeActivity {
    open(SplashActivity::class.java)
    val onboarding = follow(OnboardingActivity::class.java).get()
    // Start is clicked until another activity has been started, at most five times. Peeking leaves
    // that intent for follow, and idle() runs the work each click queued.
    repeat(5) { if (shadowOf(app).peekNextStartedActivity() == null) onboarding.findViewById<View>(R.id.btn_start).performClick().also { idle() } }
    return follow(HomeActivity::class.java).get()
}

/** The screen a tab shows, once its content has drawn (lists with rows for the shop and explore). */
fun AppTest.showTab(home: HomeActivity, tabId: Int): Fragment {
    // The tab is chosen through the bottom bar rather than by calling into the fragment.
    home.binding.bottomBar.selectedItemId = tabId
    // A resumed fragment is enough for most tabs. Shop and explore also need at least one laid-out
    // row, since their lists fill after loading.
    return waitFor {
        home.supportFragmentManager.findFragmentById(R.id.fragment_container)
            ?.takeIf { it.isResumed && (tabId !in listOf(R.id.menu_shop, R.id.menu_explore) || rows(it.view) > 0) }
    }
}

/**
 * RecyclerView is matched before ViewGroup, so a list counts its laid-out children and rows nested
 * inside it are not counted again. A null or leaf view counts 0.
 */
fun rows(view: View?): Int = when (view) {
    is RecyclerView -> view.childCount
    is ViewGroup -> view.children.sumOf { rows(it) }
    else -> 0
}

/** The class name of the next screen the app started. */
fun AppTest.opened(): String = waitFor { shadowOf(app).nextStartedActivity }.component!!.className

/** Signs a new account in from the profile menu's sign-in form, as a user would; returns its id. */
fun AppTest.signIn(home: HomeActivity, email: String): Long {
    // The account is registered on the backend first, so the form below signs in an existing user.
    val user = runBlocking { UserServiceImpl(RetrofitAdapter(AppTest.server.baseUrl()), 7, 1, 1).registerUser("test", email, "secret1") }
    val profile = showTab(home, R.id.menu_profile)
    ViewModelProvider(profile)[ProfileViewModel::class.java].onAccountClick()
    // Taken now so the result can be delivered against this request later.
    val request = waitFor { shadowOf(app).nextStartedActivity }
    // The sign-in form itself (the options screen before it needs the Facebook SDK set up).
    val auth = open(AuthenticationActivity::class.java).get()
    auth.findViewById<EditText>(R.id.email_field).setText(email)
    auth.findViewById<EditText>(R.id.password_field).setText("secret1")
    auth.findViewById<View>(R.id.sign_in_button).performClick()
    // takeIf turns false into null, so the wait goes on until the form finishes itself.
    waitFor { auth.isFinishing.takeIf { it } }
    // Hands the form's result code back to home for the original request, as Android does on
    // finish; no data intent.
    shadowOf(home).receiveResult(request, shadowOf(auth).resultCode, null)
    idle()
    return user.id
}
