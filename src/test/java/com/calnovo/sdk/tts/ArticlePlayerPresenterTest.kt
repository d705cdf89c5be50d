/*
 * Runs the article player presenter under Robolectric with a real text-to-speech interactor,
 * language identifier and plain-contents interactor, and with a proxy view that logs each call
 * into shown. Each test writes article HTML to the articles directory, named by issue and story
 * id, and then calls start. engine idles the main looper and reports a successful init to the last
 * TextToSpeech created, so speaking can begin. Utterance ids reported as done through the shadow's
 * listener then move the player from paragraph to paragraph.
 */
package com.calnovo.sdk.tts

import android.app.Application
import android.content.Context
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.database.DatabaseHelper
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.HtmlRepository
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.StoryType
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor
import com.calnovo.sdk.tts.domain.interactor.TTSInteractorResourceManager
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import language.LanguageIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale

/** Reading an article aloud, paragraph by paragraph, in the article's language (job 64). */
@RunWith(RobolectricTestRunner::class)
class ArticlePlayerPresenterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val files = FileSystemRepository(app)
    private val user = UserRepository(app.getSharedPreferences("sdk", Context.MODE_PRIVATE))
    private val shown = mutableListOf<String>()
    /**
     * Every view call is logged as its name plus its arguments and returns null.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArticlePlayerContract.View::class.java)) { _, m, args ->
        shown += m.name + args.orEmpty().toList(); null
    } as ArticlePlayerContract.View
    private val inline = object : CoroutineDispatchers() {
        override fun main() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
    }
    /**
     * The collaborators are built for real and only the dispatchers are unconfined, so start and
     * the engine callbacks run through synchronously.
     */
    private val presenter = ArticlePlayerPresenter(
        view, TTSInteractor(TTSInteractorResourceManager(app), LanguageIdentifierManager(app, LanguageIdentifier())), inline,
        ArticlePlayerResourceManager(app),
        StoryPlainContentsInteractor(
            HtmlCleanerInteractor(HtmlRepository()),
            DatabaseRepositoryImpl(DatabaseHelper(app, CalnovoApiConfiguration("http://127.0.0.1/"))), files, user
        ),
        user
    )

    private fun engine(): TextToSpeech {
        // Idling first lets the presenter create its engine before the last instance is taken.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowTextToSpeech.getLastTextToSpeechInstance().also { shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS) }
    }

    @Test
    fun readsEachParagraphInTheArticlesLanguageAndStopsAtTheEnd() {
        files.getArticlesDir().mkdirs()
        File(files.getArticlesDir(), "5001_9001.html").writeText(
            "<html><head><title>x</title></head><body><h1>Tomates</h1>" +
                "<p>Las semillas de los tomates se siembran en marzo, con la tierra templada.</p><script>track()</script></body></html>"
        )
        // Only the heading is spoken at first, the script's text never is, and the language is
        // identified from the article's text as Spanish.
        presenter.start(StoryType.FEATURED, 1001, 5001, 9001, "Garden Weekly", "Spring", "Tomates", "")
        val tts = shadowOf(engine())
        assertEquals(listOf("Tomates"), tts.spokenTextList)
        assertEquals(Locale("es"), tts.currentLanguage)

        // Once utterance 0 is done, the paragraph goes out as utterance 1, and pausing then stops
        // it.
        tts.utteranceProgressListener.onDone("0")
        presenter.onPlayPauseClicked()
        // the paragraph left by the pause finishing does not move the reading on
        tts.utteranceProgressListener.onDone("1")
        // Resuming speaks the paragraph again, so it is spoken twice in all; when it ends the
        // article is over, the view shows paused, and progress resets to 0 of 2.
        presenter.onPlayPauseClicked()
        tts.utteranceProgressListener.onDone("1")
        assertEquals(2, tts.spokenTextList.count { it.startsWith("Las semillas") })
        assertEquals(listOf("showPaused[]", "showProgress[0, 2]"), shown.takeLast(2))
    }

    /** A picture is not read, and a block of only a picture is no paragraph. */
    @Test
    fun picturesAreNotRead() {
        files.getArticlesDir().mkdirs()
        File(files.getArticlesDir(), "5003_9004.html").writeText(
            "<p><img src=\"soup.jpg\"></p><p><img src=\"bowl.jpg\"> Roasted, spiced and creamy.</p>"
        )
        // Of the two blocks only the second has text, so the engine gets a single utterance
        // without the image.
        presenter.start(StoryType.FEATURED, 1002, 5003, 9004, "Kitchen Table", "Autumn Soups", "Pumpkin soup, three ways", "")
        assertEquals(listOf("Roasted, spiced and creamy."), shadowOf(engine()).spokenTextList)
    }

    @Test
    fun aStoryWithNoTextOrOfAnIssueWithNobodySignedInIsNotRead() {
        // A PREVIEW story whose file was never written gives the no-content message.
        presenter.start(StoryType.PREVIEW, 1001, 5001, 9002, "", "", "Raised beds", "")
        // A null story type with nobody signed in gives the not-available message.
        presenter.start(null, 1001, 5001, 9001, "", "", "Tomatoes", "")
        assertEquals(
            listOf(app.getString(com.horticulture.magazine.R.string.sdk_tts_no_content), app.getString(com.horticulture.magazine.R.string.sdk_tts_not_available)),
            shown.filter { it.startsWith("showError") }.map { it.removePrefix("showError[").removeSuffix("]") }
        )
    }
}
