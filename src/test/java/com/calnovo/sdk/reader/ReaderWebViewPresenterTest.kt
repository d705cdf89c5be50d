/*
 * Drives ReaderWebViewPresenter against a loopback HttpServer that plays the dictionary. A dynamic
 * Proxy stands in for the view and records each call as its method name followed by its argument
 * list, giving entries such as "openDefinitionBS[compost]". Unconfined dispatchers start
 * coroutines on the calling thread, so the recorded calls are in place when the assertions run.
 * The dictionary's URL is passed through a system property, which is set in init and cleared in
 * @After so that later tests don't see it.
 */
package com.calnovo.sdk.reader

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.interactor.wiki.WikiInteractor
import com.calnovo.sdk.domain.interactor.wiki.WikiResourceManager
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.presentation.reader.ReaderWebViewPresenter
import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.util.ReaderWebViewResourceManager
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager
import com.sun.net.httpserver.HttpServer
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import language.LanguageIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/** Selected text in a story: the dictionary, the clipboard, the page's theme (job 66). */
@RunWith(RobolectricTestRunner::class)
class ReaderWebViewPresenterTest {
    /**
     * Port 0 lets the system pick a free port, which is read back in init.
     */
    private val dictionary = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val found = exchange.requestURI.path == "/en/definition/compost"
            // Only the English entry for "compost" has a body; any other path gets an empty one.
            val body = """{"en":[{"partOfSpeech":"Noun","definitions":[{"definition":"<b>Decayed</b> organic matter."}]}]}"""
                .takeIf { found }.orEmpty().toByteArray()
            // A length of -1 tells HttpServer that no body follows, which is what the 404 case
            // uses.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * The handler returns null, which is enough for view methods that return nothing.
     */
    private val presenter = ReaderWebViewPresenter(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderWebViewContract.View::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().toList(); null
        } as ReaderWebViewContract.View,
        WikiInteractor(WikiResourceManager()),
        HtmlCleanerInteractor(HtmlRepository()),
        LanguageIdentifierManager(activity.application, LanguageIdentifier()),
        ReaderWebViewResourceManager(activity),
        object : CoroutineDispatchers() {
            override fun main() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
        }
    )

    /**
     * Kotlin runs initializers in declaration order, so this runs after the presenter is built but
     * before any test method.
     */
    init {
        System.setProperty(WikiResourceManager.PROPERTY_URL, "http://127.0.0.1:${dictionary.address.port}/%s/definition/")
    }

    @After
    fun stop() {
        dictionary.stop(0)
        System.clearProperty(WikiResourceManager.PROPERTY_URL)
    }

    @Test
    fun aSelectedWordIsLookedUpInTheDictionary() {
        // The padded word is looked up as "compost", so the input is trimmed; the expected
        // definition also shows the HTML tags stripped and the part of speech put in front.
        presenter.wikiText(" compost ")
        // The unknown word gets a 404, which is expected as onDefinitionNoResults with an empty
        // list.
        presenter.wikiText("zzyzx")
        // A blank selection appears nowhere in the expected calls.
        presenter.wikiText("  ")
        assertEquals(
            listOf(
                "openDefinitionBS[compost]", "onDefinitionSuccess[WikiDefinition(word=compost, definitions=[Noun: Decayed organic matter.])]",
                "openDefinitionBS[zzyzx]", "onDefinitionNoResults[WikiDefinition(word=zzyzx, definitions=[])]"
            ),
            calls
        )
    }

    @Test
    fun copiedTextGoesToTheClipboardAndTheThemeStylesThePage() {
        presenter.copyText("Roses")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Roses", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(presenter.isTranslateAvailable())
        presenter.changeTheme(ReaderTheme.DARK)
        // single() also proves that copyText and isTranslateAvailable made no view calls; DARK
        // arrives with 1 and the page's CSS.
        assertEquals("onViewModeChanged[DARK, 1, body{background-color:#1E1E1E;color:#EDEDED;}a{color:#EDEDED;}]", calls.single())
    }
}
