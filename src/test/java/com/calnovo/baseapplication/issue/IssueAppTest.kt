package com.calnovo.baseapplication.issue

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.di.AndroidResourcesModule
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.sdk.domain.repository.UserRepository
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import serviceimpl.UserServiceImpl
import javax.inject.Provider

/** The issue screens' tests: the app started (its newsstand stored), and a reader signed in as the sign-in screen would. */
abstract class IssueAppTest : AppTest() {

    @Before
    fun startTheApp() {
        // the device is online (Robolectric's network has no internet capability of its own)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The splash screen opens first, then the onboarding screen it starts, as on a real
        // launch.
        open(SplashActivity::class.java)
        follow(OnboardingActivity::class.java)
        // This drains the queue of started activities, so nextScreen() and later checks see only
        // what the test itself starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** A new account, signed in on the app's own connection (its session cookie) and in its preferences. */
    fun signIn(email: String): Long = runBlocking {
        val component = app.generatedComponent()
        // The adapter is read out of the generated component by its field name. Renaming the
        // provider or its module changes that name and breaks this lookup.
        val field = component.javaClass.getDeclaredField("provideRetrofitAdapter\$app_releaseProvider").apply { isAccessible = true }
        val users = UserServiceImpl((field.get(component) as Provider<*>).get() as RetrofitAdapter, 7, 1, 3)
        val id = users.registerUser("android", email, PASSWORD).id.toLong()
        users.signIn(email, PASSWORD)
        // The account is signed in on the server and then marked signed in locally, so the app
        // treats the reader as signed in. The returned id is the server's.
        UserRepository(app.getSharedPreferences(AndroidResourcesModule.USER_PREFERENCES, Context.MODE_PRIVATE)).signIn(id)
        id
    }

    fun View.texts(): List<String> = when {
        // A hidden view gives no text, and neither do any of its children.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun View.withText(text: String): View? = when {
        // Unlike texts(), this also finds hidden views. The first match in depth-first order wins.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The Compose nodes on screen (what compose-ui-test reads; its artifacts aren't served here). */
    fun View.composeNodes(): List<SemanticsNode> = when (this) {
        is ViewRootForTest -> semanticsOwner.rootSemanticsNode.let { root -> generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes() }
        else -> emptyList()
    }

    /**
     * Content descriptions come before texts.
     */
    fun SemanticsNode.labels(): List<String> =
        config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /** The class name of the next screen the app started. */
    fun nextScreen(): String = waitFor { shadowOf(app).nextStartedActivity }.component!!.className

    private companion object {
        const val PASSWORD = "pass-1234"
    }
}
