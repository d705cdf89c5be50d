package com.calnovo.baseapplication

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService
import network.ApiSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calnovo.sdk.presentation.download.view.service.DownloaderService
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.BackendServer
import java.io.File
import java.time.Duration

/**
 * Runs the app as it starts itself: Robolectric creates `CalnovoApplication` (DI graph, reader SDK)
 * against the stand-in server, whose address the API setting points at. Screens drawn with [shot]
 * land in `target/screens`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CalnovoApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
            // Set before any test creates the application, so the API setting reads this server's
            // address.
            System.setProperty(ApiSettings.PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so later test classes do not point at a stopped server.
            System.clearProperty(ApiSettings.PROPERTY)
        }
    }

    val app: CalnovoApplication get() = ApplicationProvider.getApplicationContext()

    /** Remote Config keeps what a test published (it lives as long as the test JVM): each test starts from the app's defaults. */
    @Before
    fun remoteConfigDefaults() {
        // Publishes an empty set, then fetchAndActivate takes it up, leaving only the defaults.
        FirebaseRemoteConfig.getInstance().apply { setPublishedValues(emptyMap()) }.fetchAndActivate()
    }

    /**
     * Lets answers still on their way reach the main thread before Robolectric clears its queue:
     * Compose's main dispatcher lives as long as the test JVM, and a dispatch dropped with the queue
     * would leave it waiting for good (later paged lists would never load).
     */
    @After
    fun settleLeftovers() {
        // 300 ms of idling in 10 ms steps.
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
    }

    /** Opens [type] with [intent] (or a plain one) and lets it settle. */
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    /** The next screen the app started, opened as the system would. */
    fun <T : Activity> follow(type: Class<T>): ActivityController<T> {
        // Waits until the app starts a screen, and fails with "timed out" after waitFor's limit.
        val next = waitFor { shadowOf(app).nextStartedActivity }
        // Starting a different screen fails with both class names in the message.
        check(next.component?.className == type.name) { "expected ${type.name}, started ${next.component}" }
        return open(type, next)
    }

    /** Puts the device on a network of [transport] (Robolectric's default network has none). */
    fun network(transport: Int) {
        val network = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(transport)
        }
        // Replaces the active network's capabilities with the ones built above.
        app.getSystemService(ConnectivityManager::class.java).let { shadowOf(it).setNetworkCapabilities(it.activeNetwork, network) }
    }

    /**
     * One downloader for the whole test, created on first use, so its state carries over between
     * serve calls.
     */
    private val downloader by lazy { Robolectric.buildService(DownloaderService::class.java).create() }

    /** Hands what the app sent the downloader service to it, as the system would. */
    fun serve() {
        // Drains every started service intent. Intents for other services are dropped, not handed
        // back.
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == DownloaderService::class.java.name }
            .forEach { downloader.withIntent(it).startCommand(0, 0) }
    }

    /**
     * Runs only the tasks due now. The clock does not move; idleFor moves it.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The system's part of binding the library's sync service: it runs its sync once bound ([LibrarySyncService.onBind]). */
    fun syncService(): LibrarySyncService {
        val service = Robolectric.buildService(LibrarySyncService::class.java).create().get()
        val intent = Intent(app, LibrarySyncService::class.java)
        // Whoever binds this intent receives the service's own LocalBinder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, LibrarySyncService::class.java), service.LocalBinder())
        return service
    }

    // 20 s: a test run sharing its cores with other builds once took over 10 s for a dialog's list
    fun <T> waitFor(seconds: Int = 20, value: () -> T?): T {
        // Long arithmetic: the default 20 s gives a deadline 20 000 ms ahead.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            value()?.let { return it }
            // The deadline is checked after each poll, so a value present at the deadline is still
            // taken.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // the app's clock goes on with the wait, so that frames and timers come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Draws [activity]'s window to `target/screens/<name>.png`. */
    fun shot(activity: Activity, name: String = activity.javaClass.simpleName): File = shot(activity.window.decorView, name)

    fun shot(root: View, name: String): File {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame, for what Compose recomposes
        // A view not yet laid out is 0 wide or high. At least 1 pixel keeps createBitmap from
        // throwing.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        // Creates target/screens on first use.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
