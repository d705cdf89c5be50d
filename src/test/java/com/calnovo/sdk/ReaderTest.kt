/*
 * Drives the app's screens end to end under Robolectric to check the reader. Most tests first sign
 * up a reader who paid for some issues through reader() and pick a network transport. They then
 * open an activity with an intent and follow the activity it starts, checking its views, the
 * stored content or the next intent, and capture screens with shot along the way. Tests that need
 * the text reader set the default reader mode to TEXT before opening an issue, and textReader
 * bundles that path for issue 5001. settle advances the paused main looper so that pager and
 * dialog changes are laid out before they are read or captured.
 */
package com.calnovo.sdk

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.services.CommerceServiceImpl
import com.calnovo.baseapplication.AppTest
import com.calnovo.baseapplication.deeplink.DeepLinkActivity
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity
import cf.OrderResultView
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.presentation.download.view.service.DownloaderService
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.presentation.reader.view.activity.GalleryActivity
import com.calnovo.sdk.presentation.reader.view.activity.HowToNavigateActivity
import com.calnovo.sdk.presentation.reader.view.activity.HtmlReaderActivity
import com.calnovo.sdk.presentation.reader.view.activity.PdfReaderActivity
import com.calnovo.sdk.presentation.reader.view.activity.ReaderWebViewActivity
import com.calnovo.sdk.presentation.reader.view.custom.BookmarkPdfPageDialogFragment
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView
import com.calnovo.sdk.presentation.reader.view.InternalWebInterface
import com.calnovo.sdk.presentation.reader.view.adapter.HtmlReaderFragmentPagerAdapter
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.UserPaymentProfileBodyDto
import com.horticulture.magazine.R
import kotlinx.coroutines.runBlocking
import network.RetrofitAdapter
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import serviceimpl.UserServiceImpl
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The reader from the app's start (jobs 59, 62, 63): owned issues download, open in the PDF reader
 * by page, are searched and open an article; on mobile data with downloads kept off it reading
 * warns instead of downloading; an article's end goes to its issue. The text reader's contents open a
 * story, a story's image opens the gallery and the issue's ad shows between its stories (job 68).
 * A download left queued when the app stopped goes on when it starts again.
 */
class ReaderTest : AppTest() {


    /** A signed-in reader who paid for [issues]. */
    private fun reader(name: String, vararg issues: Long) = runBlocking {
        // Every service shares one adapter pointed at the test server, so registration, the
        // payment profile and the orders all act on the same backend state.
        val adapter = RetrofitAdapter(server.baseUrl())
        // The registered account's id is reused below for the payment profile, for each order and
        // for the sign-in.
        val account = UserServiceImpl(adapter, 7, 1, 3).registerUser("android", "$name@example.com", "s3cret!")
        val commerce = CommerceServiceImpl(adapter, 7, 3)
        val card = commerce.addUserPaymentProfile(UserPaymentProfileBodyDto(account.id, "card", lastDigits = "4242"))
        // Each issue id becomes one order paid with the card, and the server confirms that order's
        // payment, so the reader owns every listed issue before signing in.
        issues.forEach { server.confirmPayment(commerce.postOrder(RegularOrderRequestDto(account.id, it, card.id)).id) }
        // Signing in comes last, so the SDK sees the reader with all purchases already confirmed.
        CalnovoPro.sdk().auth.signIn(account.id)
    }

    /** Lets the views lay out what changed (the frames of a paused looper). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun ownedIssuesOpenByPageAreSearchedAndOpenAnArticle() {
        // Two issues of different publications are bought, and each is opened from the library in
        // the PDF reader below.
        reader("pages", 5001, 5003)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        // Each pair is a publication id and one of its issue ids, matching the issues bought
        // above.
        for ((publicationId, issueId) in listOf(1001 to 5001, 1002 to 5003)) {
            open(HomeActivity::class.java, HomeActivity.getCallingIntentMagazineProfile(app, publicationId, issueId, null, null, "library"))
            val pdf = follow(PdfReaderActivity::class.java).get()
            // This runs only once the reader exists, so whatever it has asked the test server for
            // can be answered before the page is awaited.
            serve()
            // The page image has no drawable until the first page is rendered, so the block
            // returns null until then.
            waitFor(20) { pdf.findViewById<ImageView>(R.id.pdf_reader_page).drawable }
            pdf.findViewById<Button>(R.id.pdf_reader_next).performClick()
            // The folio shows a one-based page number, so one tap of next from the first page
            // gives "2".
            assertEquals(app.getString(R.string.sdk_bookmark_page, "2"), pdf.findViewById<TextView>(R.id.pdf_reader_folio).text)
            shot(pdf, "PdfReaderActivity-$issueId")
        }

        // The search runs on issue 5001 only, and every hit must come from one story, so the
        // distinct titles collapse to a single entry.
        val found = CalnovoPro.sdk().reader.search(5001, "indoors")
        assertEquals(listOf("Tomatoes from seed"), found.map { it.storyTitle }.distinct())

        // The first hit's story id opens that story of issue 5001 in the article reader through
        // the explore intent.
        open(HomeActivity::class.java, HomeActivity.getCallingIntentExplore(app, null, 5001, found.first().storyId, false))
        val article = follow(ArticleReaderActivity::class.java).get()
        // The title stays empty until the article has loaded, so the block returns null until text
        // appears.
        waitFor { article.findViewById<TextView>(R.id.article_reader_title).text.takeIf { it.isNotEmpty() } }
        shot(article)
    }

    /** Job 4: a reader link opens the owned issue through the library tab, at its page or at its story. */
    @Test
    fun aReaderLinkOpensTheIssueAtItsPageOrStory() {
        reader("links", 5001)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        syncService()
        // Builds a view intent for the reader link with a fixed publication and issue plus one
        // extra query parameter, aimed explicitly at DeepLinkActivity.
        fun link(at: String) = open(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("calnovo://reader?publicationId=1001&issueId=5001&$at")).setClass(app, DeepLinkActivity::class.java))
        link("pageIndex=3")
        // The link lands on HomeActivity with the library item selected in the bottom bar, and the
        // reader opens from there.
        assertEquals(R.id.menu_library, follow(HomeActivity::class.java).get().binding.bottomBar.selectedItemId)
        val pdf = follow(PdfReaderActivity::class.java).get()
        serve()
        waitFor(20) { pdf.findViewById<ImageView>(R.id.pdf_reader_page).drawable }
        // pageIndex is zero-based while the folio is one-based, so index 3 shows page "4".
        assertEquals(app.getString(R.string.sdk_bookmark_page, "4"), pdf.findViewById<TextView>(R.id.pdf_reader_folio).text)

        // With TEXT as the default mode, the same kind of link opens the text reader instead of
        // the PDF reader.
        CalnovoPro.sdk().preferences.defaultReaderMode = ReadMode.TEXT
        link("articleId=9002")
        follow(HomeActivity::class.java)
        val html = follow(HtmlReaderActivity::class.java).get()
        // The story is not checked until the adapter holds more than four items, so the issue's
        // pages are in place before the pager position is read.
        val pager = waitFor(20) { html.findViewById<ViewPager>(R.id.html_reader_pager).takeIf { (it.adapter?.count ?: 0) > 4 } }
        // currentStoryIndex is a pager position, and the adapter maps it back to a story, which
        // must be the linked 9002.
        assertEquals(9002, (pager.adapter as HtmlReaderFragmentPagerAdapter).getStory(html.currentStoryIndex)?.storyId)
    }

    /** The view showing [text] under [root], or its clickable parent. */
    private fun viewWith(root: View, text: String): View? = when {
        // A matching TextView climbs its parents to the first clickable view, so text inside a
        // button or a list row yields the view that takes the click. If no parent is clickable,
        // the text view itself is returned.
        root is TextView && root.text.toString() == text -> generateSequence(root as View) { it.parent as? View }.firstOrNull { it.isClickable } ?: root
        // Children are searched depth first in order, and the first match wins; any other kind of
        // view gives null.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWith(root.getChildAt(it), text) }
        else -> null
    }

    /** Right after buying an issue, on mobile data that the user keeps downloads off. */
    @Test
    fun onMobileDataWithDownloadsOffReadingWarnsAndDownloadsNothing() {
        reader("cellular", 5002)
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        // An order result for issue 5002, the one just bought, as the thank-you screen receives it
        // after checkout.
        val order = OrderResultView(true, 1001, 5002, null, "Garden Weekly", "Summer Blooms", "", 1, 4.99, "USD")
        val thanks = open(ThankYouActivity::class.java, ThankYouActivity.getCallingIntent(app, order, null, null)).get()
        thanks.findViewById<Button>(R.id.thank_you_read_button).performClick()
        // The warning text must appear somewhere in the window, which is found by walking its
        // whole view tree.
        waitFor { viewWith(thanks.window.decorView, app.getString(R.string.thank_you_download_forbidden)) }
        shot(thanks, "ThankYouActivity-mobile-data")
        // Started services are drained one by one, and none of them may be the downloader service.
        assertNull(generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == DownloaderService::class.java.name })
        // No activity may be started either, so reading did not go ahead.
        assertNull(shadowOf(app).nextStartedActivity)
        // getIssueInfo gives null for 5002, so the issue was never stored.
        assertNull(runBlocking { CalnovoPro.sdk().content.getIssueInfo(5002) })
    }

    /** A download the app had queued when it last stopped goes on when the app starts again. */
    @Test
    fun aDownloadLeftQueuedGoesOnWhenTheAppStarts() {
        reader("queued", 5001)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        // A queue entry for the signed-in user is written straight into the database, as an
        // earlier run would leave it, and no download is started.
        DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoPro.configuration!!.apiConfiguration))
            .queueDownload(CalnovoPro.sdk().auth.userId, 1001, 5001)
        // Only the splash screen is started, so it alone has to pick up the queued entry.
        open(SplashActivity::class.java)
        // Each wait round serves the test server and then reads the issue back; the wait ends once
        // the issue is stored and marked downloaded.
        waitFor { serve(); runBlocking { CalnovoPro.sdk().content.getIssueInfo(5001) }?.takeIf { it.isDownloaded } }
    }

    @Test
    fun theEndOfAnArticleGoesToItsIssuesProfile() {
        // No reader is signed in for this test, and the article of issue 5002 opens from explore.
        network(NetworkCapabilities.TRANSPORT_WIFI)
        open(HomeActivity::class.java, HomeActivity.getCallingIntentExplore(app, null, 5002, 9003, false))
        val article = follow(ArticleReaderActivity::class.java).get()
        waitFor { article.findViewById<TextView>(R.id.article_reader_title).text.takeIf { it.isNotEmpty() } }
        // A one-pixel scroll of the story's web view is the only step before the conversion box is
        // awaited, so the box's appearance depends on that scroll.
        waitFor { article.window.decorView.findViewById<ReaderWebView>(R.id.story_web_view) }.scrollBy(0, 1)
        val box = waitFor { article.findViewById<View>(R.id.article_conversion_box).takeIf { it.isShown } }
        shot(article, "ArticleReaderActivity-end")
        box.performClick()
        // Clicking the box must open the issue's profile with 5002 as the issue id extra; 0 is the
        // fallback when the extra is missing.
        assertEquals(5002, follow(MagazineProfileActivity::class.java).get().intent.getIntExtra(MagazineProfileActivity.EXTRA_ISSUE_ID, 0))
    }

    /** The reader's pages, tools and side screens, each drawn to target/screens. */
    @Test
    fun theReadersPagesAndToolsShowAnOwnedIssue() {
        reader("screens", 5003)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        // TEXT mode makes the library open the text reader first, and the PDF reader is reached
        // later through its button.
        CalnovoPro.sdk().preferences.defaultReaderMode = ReadMode.TEXT
        open(HomeActivity::class.java, HomeActivity.getCallingIntentMagazineProfile(app, 1002, 5003, null, null, "library"))
        val html = follow(HtmlReaderActivity::class.java).get()
        serve()
        val pager = html.findViewById<ViewPager>(R.id.html_reader_pager)
        // The test waits until the adapter holds more than three items before it captures the
        // cover, a story and the last page.
        waitFor(20) { pager.adapter?.takeIf { it.count > 3 } }
        shot(html, "HtmlReaderActivity-cover")
        // Position 1 is a story page; passing false moves there at once, and settle lays it out.
        pager.setCurrentItem(1, false)
        settle()
        shot(html, "HtmlReaderActivity-story")
        // The last pager position holds the thank-you page, whose issue text fills in only after
        // it is laid out.
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        settle()
        waitFor { html.findViewById<TextView>(R.id.thank_you_issue)?.text?.takeIf { it.isNotEmpty() } }
        shot(html, "HtmlReaderActivity-thank-you")
        // The pager goes back to a story page, so the text tools and the text-to-speech button act
        // on a story.
        pager.currentItem = 1
        html.findViewById<Button>(R.id.html_reader_text_tools).performClick()
        // The dialog is looked up by its tag in the activity's fragment manager and is null until
        // it is shown.
        val tools = waitFor { html.supportFragmentManager.findFragmentByTag(TextToolsDialogFragment.TAG) as DialogFragment? }
        shot(tools.requireDialog().window!!.decorView, "TextToolsDialogFragment")
        // The tts button of the tools dialog starts the article player.
        tools.requireView().findViewById<Button>(R.id.text_tools_tts).performClick()
        shot(follow(ArticlePlayerActivity::class.java).get())
        html.findViewById<Button>(R.id.html_reader_pdf).performClick()
        // The controller is kept so that the reader can be recreated below, as a configuration
        // change would do.
        val reader = follow(PdfReaderActivity::class.java)
        val pdf = reader.get()
        pdf.findViewById<Button>(R.id.pdf_reader_bookmark).performClick()
        val bookmarks = waitFor { pdf.supportFragmentManager.findFragmentByTag(BookmarkPdfPageDialogFragment.TAG) as DialogFragment? }
        shot(bookmarks.requireDialog().window!!.decorView, "BookmarkPdfPageDialogFragment")
        // turned with a dialog open, the reader's dialogs keep their items and still reach the reader
        fun restored(tag: String) = reader.recreate().also { idle() }.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // restored recreates the reader, idles and looks the dialog up again by its tag in the new
        // activity, so the bookmark list is checked after the restore.
        val pages = restored(BookmarkPdfPageDialogFragment.TAG).requireView().findViewById<ListView>(R.id.bookmark_pdf_pages)
        assertTrue(pages.adapter.count > 0)
        // Clicking the first entry of the restored list must store exactly one PDF bookmark.
        pages.performItemClick(null, 0, 0)
        assertEquals(1, runBlocking { CalnovoPro.sdk().content.getAllPdfBookmarks() }.size)
        // This time the text tools are opened from the PDF reader, then restored, and the dark
        // theme is chosen in them.
        reader.get().findViewById<Button>(R.id.pdf_reader_text_tools).performClick()
        idle()
        restored(TextToolsDialogFragment.TAG).requireView().findViewById<Button>(R.id.text_tools_theme_dark).performClick()
        // The dark theme must reach the recreated reader, whose root background becomes the dark
        // reader colour.
        assertEquals(app.getColor(R.color.sdk_reader_background_dark),
            (reader.get().findViewById<View>(R.id.pdf_reader_root).background as ColorDrawable).color)

        shot(open(HowToNavigateActivity::class.java, HowToNavigateActivity.getCallingIntent(app, true)).get())
        // The gallery is given the issue's stored cover image as its only picture, starting at
        // index 0.
        val cover = CalnovoPro.sdk().content.run { runBlocking { getIssueInfo(5003)!!.coverImage } }
        val gallery = open(GalleryActivity::class.java, GalleryActivity.getCallingIntent(app, arrayListOf(cover), 0)).get()
        settle()
        shot(gallery)
        // openArticle is given a search URL on the test server together with two labels, and it
        // must lead to ReaderWebViewActivity.
        CalnovoPro.sdk().reader.openArticle("${server.baseUrl()}articles/v1/search?q=soup", "Soups", "Kitchen")
        shot(follow(ReaderWebViewActivity::class.java).get())
        // an article of an issue the reader has not bought shows its paywall preview
        open(HomeActivity::class.java, HomeActivity.getCallingIntentExplore(app, null, 5001, 9001, false))
        val preview = follow(ArticleReaderActivity::class.java).get()
        // The unlock control must become visible on this preview, which confirms that the paywall
        // is shown.
        waitFor { preview.findViewById<View>(R.id.article_preview_unlock).takeIf { it.isShown } }
        shot(preview, "ArticleReaderActivity-preview")
    }

    /** Issue 5001 (two stories, an ad between them) downloaded and open in the text reader. */
    private fun textReader(name: String): HtmlReaderActivity {
        reader(name, 5001)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        CalnovoPro.sdk().preferences.defaultReaderMode = ReadMode.TEXT
        open(HomeActivity::class.java, HomeActivity.getCallingIntentMagazineProfile(app, 1001, 5001, null, null, "library"))
        val html = follow(HtmlReaderActivity::class.java).get()
        serve()
        // The stories sit at positions 1 and 3 with the ad at 2, so a count above four means all
        // of them and the page after them are in the adapter.
        waitFor(20) { html.findViewById<ViewPager>(R.id.html_reader_pager).adapter?.takeIf { it.count > 4 } }
        return html
    }

    @Test
    fun theContentsOpenAStory() {
        val html = textReader("contents")
        html.findViewById<Button>(R.id.html_reader_toc).performClick()
        // The contents list has one row per story, so two children means both stories of 5001 are
        // bound.
        val list = waitFor { html.findViewById<RecyclerView>(R.id.toc_list).takeIf { it.childCount == 2 } }
        shot(html, "HtmlReaderActivity-contents")
        // The second row must open the second story, 9002, and close the contents panel.
        list.getChildAt(1).performClick()
        assertFalse(html.findViewById<View>(R.id.html_reader_toc_layout).isShown)
        assertEquals(9002, (html.findViewById<ViewPager>(R.id.html_reader_pager).adapter as HtmlReaderFragmentPagerAdapter)
            .getStory(html.currentStoryIndex)?.storyId)
    }

    @Test
    fun aStorysImageOpensTheGallery() {
        val html = textReader("gallery")
        // Position 1 is the first story page.
        html.findViewById<ViewPager>(R.id.html_reader_pager).setCurrentItem(1, false)
        settle()
        val web = waitFor { html.window.decorView.findViewById<ReaderWebView>(R.id.story_web_view) }
        // The story's loaded URL points to a local file; its HTML is read, and the first img src
        // becomes the image the test taps.
        val image = Regex("<img src=\"([^\"]+)\"").find(File(URI(waitFor { shadowOf(web).lastLoadedUrl })).readText())!!.groupValues[1]
        // the page's script reports the tap (Robolectric's web view runs none)
        (shadowOf(web).getJavascriptInterface(InternalWebInterface.NAME) as InternalWebInterface).openGallery(JSONArray(listOf(image)).toString(), 0)
        // The interface call acts as a tap on that image at index 0, and it must open the gallery.
        val gallery = follow(GalleryActivity::class.java).get()
        // The gallery receives the list under the "images" extra, and it holds only that one
        // source.
        assertEquals(listOf(image), gallery.intent.getStringArrayListExtra("images"))
        shot(gallery, "GalleryActivity-story")
    }

    @Test
    fun theIssuesAdShowsBetweenItsStories() {
        val html = textReader("ad")
        val pager = html.findViewById<ViewPager>(R.id.html_reader_pager)
        val adapter = pager.adapter as HtmlReaderFragmentPagerAdapter
        // Positions 1 and 3 hold the two stories, so the ad takes position 2 between them.
        assertEquals(listOf(9001, 9002), listOf(1, 3).map { adapter.getStory(it)?.storyId })
        pager.setCurrentItem(2, false)
        settle()
        val ad = waitFor { html.window.decorView.findViewById<WebView>(R.id.story_ad_web_view) }
        // The ad must load from the downloaded copy on disk, a file URL ending in 8001.html,
        // rather than from the network.
        waitFor { shadowOf(ad).lastLoadedUrl?.takeIf { it.startsWith("file:") && it.endsWith("/8001.html") } }
        // The badge marks the page as an ad while it is on screen.
        assertTrue(html.findViewById<View>(R.id.html_reader_ad_badge).isShown)
        shot(html, "HtmlReaderActivity-ad")
    }
}
