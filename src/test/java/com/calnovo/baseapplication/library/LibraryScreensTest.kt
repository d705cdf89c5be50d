/*
 * Runs the library screens end to end under Robolectric. Every test first calls ownerOf, which
 * starts the app through SplashActivity on Wi-Fi and registers a reader on the test server. It
 * then buys the given issues through the commerce service, with the server confirming each
 * payment, and signs the reader in through AuthenticationActivity's form. library and wholeLibrary
 * open PublicationLibraryItemsActivity, either for one publication or hosting a four-tab
 * LibraryFragment, and call the sync service's onBind so the first sync runs. Row helpers find
 * rows by issue name, open the options sheet and tap an option. Results are checked on screen and
 * on the server, through serverLibrary and the entitlement service.
 */
package com.calnovo.baseapplication.library

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.os.Looper
import android.text.format.Formatter
import androidx.viewpager.widget.ViewPager
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTab
import com.calnovo.baseapplication.library.presentation.view.fragment.newInstanceOfLibraryFragment
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.services.CommerceServiceImpl
import app.services.EntitlementServiceImpl
import app.services.NewsstandsServiceImpl
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheet
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.library.presentation.view.activity.PublicationLibraryItemsActivity
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivity
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter
import com.calnovo.database_app.model.dao.LibraryIssueTable
import com.calnovo.sdk.CalnovoPro
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.horticulture.magazine.R
import databasehelper.DatabaseHelperHolder
import databaserepository.NewsstandsDatabaseRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import serviceimpl.UserServiceImpl
import zendesk.support.ZendeskStandIn

/**
 * My Library from the app's start (jobs 6, 10, 56, 57, 60, 61): a reader who bought issues signs
 * in through the app's form; the library, its options sheet, the sync screen and its help.
 */
class LibraryScreensTest : AppTest() {

    /**
     * Every service call in this class goes through this adapter, which points at the test server.
     */
    private val adapter = RetrofitAdapter(server.baseUrl())
    /**
     * Set by ownerOf when it registers the reader; buy and serverLibrary read it, so they only
     * work after ownerOf has run.
     */
    private var userId = 0L

    /** The app starts (splash stores the newsstand) online, on Wi-Fi. */
    private fun start() {
        // The Wi-Fi transport is set before the splash opens, so startup sees the device as
        // online.
        network(NetworkCapabilities.TRANSPORT_WIFI)
        open(SplashActivity::class.java)
        // The splash is done once it has started its next activity; that started intent is what
        // the wait returns.
        waitFor { shadowOf(app).nextStartedActivity }
    }

    /** Pays for [issue] as the server's own test call confirms an order. */
    private fun buy(issue: Long) = runBlocking {
        // Adds a card ending in 4242 for userId, posts an order for the issue paid with that
        // card's id, then has the server confirm the order, so the issue counts as bought.
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(userId, "card", lastDigits = "4242"))
        server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(userId, issue, card.id)).id)
    }

    /** A reader who bought [issues], signed in through the app's sign-in form. */
    private fun ownerOf(vararg issues: Long) {
        start()
        // The email includes nanoTime, so each call registers a fresh address rather than an
        // existing account.
        val email = "owner${System.nanoTime()}@example.com"
        // The new account's id is stored before any purchase, because buy reads userId.
        userId = runBlocking { UserServiceImpl(adapter, 7, 1, 3).registerUser("android", email, "owner-pass").id }
        // The purchases happen before the form is used, so the reader already owns the issues when
        // the app signs them in.
        issues.forEach { buy(it) }
        val form = open(AuthenticationActivity::class.java, AuthenticationActivity.getCallingIntent(app, "test")).get()
        form.findViewById<EditText>(R.id.email_field).setText(email)
        form.findViewById<EditText>(R.id.password_field).setText("owner-pass")
        form.findViewById<View>(R.id.sign_in_button).performClick()
        // The sign-in counts as done once the form activity is finishing; takeIf keeps the block
        // at null until then.
        waitFor { form.isFinishing.takeIf { it } }
    }

    /** The library of one publication as the app opens it, with its first sync run by the bound service. */
    private fun library(): PublicationLibraryItemsActivity {
        // The sync service is fetched before the screen opens, but onBind is called only after, so
        // the first sync starts with the screen already up.
        val sync = syncService()
        val screen = open(PublicationLibraryItemsActivity::class.java,
            PublicationLibraryItemsActivity.getCallingIntent(app, 1001, "Garden Weekly", LibraryTabId.DefaultTabId)).get()
        sync.onBind(Intent())
        return screen
    }

    /** Lets the screen's delayed steps (a sheet closing, a sort applied) run. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The whole library with its four tabs, as the home screen shows it, hosted by the library screen. */
    private fun wholeLibrary(): PublicationLibraryItemsActivity {
        // Uses the same order as library, service first and onBind last, but around a screen built
        // step by step.
        val sync = syncService()
        // The pager follows this list, so index 3, used later for the empty screenshot, is
        // ActiveTabId.
        val tabs = listOf(LibraryTabId.DefaultTabId, LibraryTabId.ArchivedTabId, LibraryTabId.AllTabId, LibraryTabId.ActiveTabId)
        val host = Robolectric.buildActivity(PublicationLibraryItemsActivity::class.java,
            PublicationLibraryItemsActivity.getCallingIntent(app, 0, "My Library", LibraryTabId.DefaultTabId)).create()
        // The fragment is committed after create and before start, so it replaces the screen's
        // content as the activity starts and resumes.
        host.get().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, newInstanceOfLibraryFragment(tabs.map { LibraryTab(it) })).commit()
        host.start().resume().visible()
        idle()
        sync.onBind(Intent())
        return host.get()
    }

    /**
     * Reads only the rows currently laid out as children, not every adapter item, so it returns
     * what is on screen.
     */
    private fun texts(screen: Activity, id: Int): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Waits until the adapter's item count and the laid-out child count both equal count, so the
     * rows are loaded and drawn; it returns the RecyclerView.
     */
    private fun rows(screen: Activity, count: Int): RecyclerView =
        waitFor { screen.findViewById<RecyclerView>(R.id.recycler_view).takeIf { it.adapter?.itemCount == count && it.childCount == count } }

    /**
     * The server's own view of the reader's library, used to check actions such as archiving apart
     * from the UI.
     */
    private fun serverLibrary() = runBlocking { NewsstandsServiceImpl(adapter, 7, 3, 1).getLibraryIssues(1, userId, 0, "issue") }

    /** The row of the issue named [issue]. */
    private fun row(screen: Activity, issue: String): View = waitFor {
        // The block yields null until some laid-out row's tv_issue_name equals the issue name
        // exactly.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_issue_name).text == issue }
    }

    /** Opens the options sheet of [issue]'s row. */
    private fun sheet(screen: PublicationLibraryItemsActivity, issue: String): DialogFragment {
        row(screen, issue).findViewById<View>(R.id.more_options).performClick()
        // The sheet is looked up by IssueOptionsBottomSheet.TAG, then idle runs so its dialog
        // views exist before callers reach into them.
        return waitFor { screen.supportFragmentManager.findFragmentByTag(IssueOptionsBottomSheet.TAG) as? DialogFragment }.also { idle() }
    }

    /** Opens the options sheet of [issue]'s row and taps [option]. */
    private fun option(screen: PublicationLibraryItemsActivity, issue: String, option: Int, name: String? = null) {
        val sheet = sheet(screen, issue)
        // A screenshot is taken only when a name is given.
        name?.let { shot(sheet.dialog!!.window!!.decorView, it) }
        // check throws an IllegalStateException if the option is not shown for this issue, so a
        // hidden option is never clicked silently.
        sheet.dialog!!.findViewById<View>(option).also { check(it.isShown) }.performClick()
        // later lets the sheet close and any delayed step of the chosen action run before the next
        // step.
        later()
    }

    /** The size the options sheet of [issue] shows. */
    private fun sizeShown(screen: PublicationLibraryItemsActivity, issue: String): String = sheet(screen, issue).let {
        // The size text is read first; the sheet is then dismissed and delayed steps run, so the
        // next sheet call does not find this one still open.
        it.dialog!!.findViewById<TextView>(R.id.bs_size_value).text.toString().also { _ -> it.dismiss(); later() }
    }

    /** The row shows its issue on the device, the download over (its progress gone). */
    private fun downloaded(screen: Activity, issue: String) = row(screen, issue).let {
        // True only while the downloaded indicator is shown and the progress container is hidden,
        // which rules out a download still in progress.
        it.findViewById<View>(R.id.v_issue_downloaded_indicator).isShown && !it.findViewById<View>(R.id.download_progress_container).isShown
    }

    private fun confirm(name: String) {
        // Takes the most recent AlertDialog, records its screenshot and presses its positive
        // button.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        shot(dialog.window!!.decorView, name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun syncScreenSyncsOpensTheLibraryAndOpensHelp() {
        // The reader owns 5001, so the sync has a library to fetch.
        ownerOf(5001)
        val sync = syncService()
        val screen = open(SyncLibraryActivity::class.java).get()
        shot(screen)
        screen.findViewById<View>(R.id.progress_button).performClick()
        idle()
        // onBind runs after the button tap, so the sync the screen asked for starts here.
        sync.onBind(Intent())
        shot(screen, "SyncLibraryActivity-syncing")
        // After syncing, the screen is expected to start HomeActivity on the library tab and to
        // set RESULT_OK.
        val home = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(R.id.menu_library, home.getIntExtra(HomeActivity.EXTRA_TAB, -1))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // lastShown is cleared so that the wait below passes only on what the help tap sets.
        ZendeskStandIn.lastShown = null
        screen.findViewById<View>(R.id.activity_sync_library_help_tv).performClick()
        assertEquals("help_center", waitFor { ZendeskStandIn.lastShown })
    }

    @Test
    fun optionsSheetArchivesDownloadsDeletesAndReturns() {
        // Two owned issues give two rows before the first action.
        ownerOf(5001, 5002)
        val screen = library()
        rows(screen, 2)
        shot(screen, "Library-publication")

        option(screen, "Summer Blooms", R.id.bottom_sheet_item_archive, "IssueOptionsBottomSheet")
        // The archive must reach the server (entry 5002 marked archived) and take the row out of
        // this tab.
        waitFor { serverLibrary().single { it.id == 5002 }.archived.takeIf { it } }
        rows(screen, 1)

        option(screen, "Spring Planting", R.id.bottom_sheet_item_download)
        // serve() is called on every pass of the wait, until the row shows the issue as
        // downloaded.
        waitFor { serve(); true.takeIf { downloaded(screen, "Spring Planting") } }
        shot(screen, "Library-downloaded")
        // The sheet shows the size on the device, of a download just done and of one the library lists
        val size = "Size: " + Formatter.formatFileSize(app, runBlocking { CalnovoPro.sdk().content.getIssueSize(5001) })
        assertEquals(size, sizeShown(screen, "Spring Planting"))
        // A freshly opened library screen must show the same size for the downloaded issue as the
        // screen where the download ran.
        assertEquals(size, sizeShown(library(), "Spring Planting"))

        option(screen, "Spring Planting", R.id.bottom_sheet_item_delete)
        confirm("Library-delete-dialog")
        // After the delete is confirmed, the row must stop showing the issue as downloaded.
        waitFor { true.takeIf { !downloaded(screen, "Spring Planting") } }

        option(screen, "Spring Planting", R.id.bottom_sheet_item_remove)
        confirm("Library-return-dialog")
        // After the return is confirmed, the wait ends only once the entitlement service lists an
        // access validation for issue 5001.
        waitFor { runBlocking { EntitlementServiceImpl(adapter, 7).listAccessValidations(userId) }.takeIf { v -> v.any { it.issueId == 5001 } } }
    }

    /** A finished download settles on the device, so a bulk delete counts it and takes it off. */
    @Test
    fun aFinishedDownloadSettlesAndIsDeletedInBulk() {
        ownerOf(5001)
        val screen = wholeLibrary()
        // The download is started from the four-tab library, where the bulk delete is then tried.
        option(screen, "Spring Planting", R.id.bottom_sheet_item_download)
        waitFor { serve(); true.takeIf { downloaded(screen, "Spring Planting") } }
        shot(screen, "Library-tabs-downloaded")
        // A long click selects the row for bulk actions before the fragment's bulk delete is
        // called directly.
        row(screen, "Spring Planting").performLongClick()
        (screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as LibraryFragment).onBulkDeleteClicked()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The dialog must count exactly the one issue that was selected and downloaded.
        assertEquals("Delete 1 issue from your device?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm("Library-bulk-delete-dialog")
        waitFor { true.takeIf { !downloaded(screen, "Spring Planting") } }
    }

    @Test
    fun sortSheetGroupsTheLibraryByTitle() {
        // Issues 5001 and 5003 give two rows from two publications, so a grouping by title has
        // something to order.
        ownerOf(5001, 5003)
        val screen = wholeLibrary()
        rows(screen, 2)
        shot(screen, "Library-tabs")
        val library = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as LibraryFragment
        // A long click enters bulk mode for the screenshot; toggleBulkMode(false, false) then
        // leaves it before the warning is shown.
        row(screen, "Autumn Soups").performLongClick()
        idle()
        shot(screen, "Library-bulk")
        library.toggleBulkMode(false, false)
        // Calls the fragment's data-use warning directly with ids 1002 and 5003, then waits for
        // its dialog in the fragment's child manager.
        library.showForbiddenDownloadByUserPreferencesError(1002, 5003, null, null)
        val warning = waitFor { library.childFragmentManager.findFragmentByTag(DownloadUsingDataDialogFragment.TAG) as? DialogFragment }
        idle()
        shot(warning.dialog!!.window!!.decorView, "DownloadUsingDataDialogFragment")
        warning.dismiss()

        // The filter_action menu item opens the library's sort sheet.
        shadowOf(screen).clickMenuItem(R.id.filter_action)
        val sheet = waitFor { screen.supportFragmentManager.findFragmentByTag(LibrarySortBottomSheet.TAG) as? DialogFragment }
        idle()
        shot(sheet.dialog!!.window!!.decorView, "LibrarySortBottomSheet")
        sheet.dialog!!.findViewById<View>(R.id.alphabetical_sort_type).performClick()
        later()
        // Alphabetical sorting must group the rows by publication name, with Garden Weekly first
        // and then Kitchen Table.
        waitFor { texts(screen, R.id.tv_publication_name).takeIf { it == listOf("Garden Weekly", "Kitchen Table") } }
        shot(screen, "Library-by-title")
        // a search of one letter filters at once
        val search = screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search_action)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("u", false)
        // With the one-letter query "u", only the Kitchen Table group is expected to stay on
        // screen.
        waitFor { texts(screen, R.id.tv_publication_name).takeIf { it == listOf("Kitchen Table") } }
        search.collapseActionView()
        // The search is collapsed first; then the pager moves to the fourth tab for the empty
        // screenshot.
        screen.findViewById<ViewPager>(R.id.library_view_pager).currentItem = 3
        shot(screen, "Library-empty-bookmarks")
    }

    @Test
    fun aRevokedIssueIsNotified() {
        ownerOf(5001)
        // a former sync left an issue the backend no longer lists
        NewsstandsDatabaseRepositoryImpl(DatabaseHelperHolder(app), NewsstandDatabaseConverter())
            .saveLibraryIssues(userId, listOf(LibraryIssueTable(5002, 1001, "Summer Blooms", "Garden Weekly")))

        // Opening the library runs a sync against the server, which does not list 5002 for this
        // reader.
        val screen = library()
        val notice = waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull() }
        // The notification text must name the issue that was in the local table but not on the
        // server.
        assertTrue(notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Summer Blooms"))
        rows(screen, 1)
    }

    @Test
    fun theLibraryReloadsWhenTheNetworkComesBack() {
        // No purchases, so the first load ends in the empty library.
        ownerOf()
        // HomeRefreshService is built directly and its binder registered, so a bindService call
        // for this intent receives that instance.
        val refresh = Robolectric.buildService(HomeRefreshService::class.java).create().get()
        val intent = Intent(app, HomeRefreshService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, HomeRefreshService::class.java), refresh.onBind(intent))
        val screen = wholeLibrary()
        waitFor { screen.findViewById<View>(R.id.button_cta_empty_library).takeIf { it.isShown } }
        shot(screen, "Library-empty")

        buy(5001)
        // The purchase is made while the screen is open; the connectivity broadcast is then
        // expected to trigger a reload that shows the new row.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        rows(screen, 1)
        shot(screen, "Library-reloaded")
    }
}
