/*
 * The state fields are shared by the click handlers, the content load and the engine callbacks;
 * both engine callbacks hop to the main dispatcher before touching them. start shows the header,
 * loads the paragraphs, picks a locale from their joined text, wires the callbacks, initialises
 * the engine and plays. Each paragraph is spoken with its index as the utterance id, and a
 * finished utterance moves playback on.
 */
package com.calnovo.sdk.tts.presentation.presenter

import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor
import com.calnovo.sdk.domain.repository.UserRepository
import com.calnovo.sdk.presentation.common.StoryType
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import coroutines.CoroutineDispatchers
import eh.launchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Reads a story aloud one paragraph after another, in the language the story is written in.
 * Stories of a downloaded issue belong to the signed-in reader, so they are read only while one
 * is signed in. At the end of the story the player stops, back at the first paragraph.
 */
class ArticlePlayerPresenter(
    private val view: ArticlePlayerContract.View,
    private val ttsInteractor: TTSInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val resourceManager: ArticlePlayerResourceManager,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor,
    private val userRepository: UserRepository
) : ArticlePlayerContract.ViewActions {

    /**
     * Stays empty until contents load, so play, pause and skips do nothing before then.
     */
    private var paragraphs: List<String> = emptyList()
    private var locale: Locale = Locale.getDefault()
    /**
     * This is a 0-based index into paragraphs, and its string form is the utterance id.
     */
    private var position = 0
    private var playing = false
    /**
     * Set by onDestroy so that a load finishing later neither wires the engine nor plays.
     */
    private var destroyed = false

    override fun start(
        type: StoryType?,
        publicationId: Int,
        issueId: Int,
        storyId: Int,
        publicationName: String,
        issueName: String,
        title: String,
        image: String
    ) {
        // The header is shown first, so it stays visible even when reading is refused or fails.
        view.showStory(publicationName, issueName, title, image)
        if (type == null && !userRepository.isSignedIn) {
            view.showError(resourceManager.getNotAvailableMessage())
            return
        }
        launchTask({ storyPlainContentsInteractor.getPlainContents(type, issueId, storyId) }, success = { contents ->
            if (destroyed) return@launchTask
            if (contents.isEmpty()) {
                // No paragraphs are stored and the engine is never initialised.
                view.showError(resourceManager.getNoContentMessage())
                return@launchTask
            }
            paragraphs = contents
            locale = ttsInteractor.localeFor(contents.joinToString(" "))
            ttsInteractor.onDone = { id -> CoroutineScope(coroutineDispatchers.main()).launch { onParagraphDone(id) } }
            ttsInteractor.onError = {
                CoroutineScope(coroutineDispatchers.main()).launch {
                    // The position is kept, so the next play restarts the same paragraph.
                    playing = false
                    view.showPaused()
                    view.showError(resourceManager.getNotAvailableMessage())
                }
            }
            ttsInteractor.init()
            play()
        }, error = { view.showError(resourceManager.getNoContentMessage()) }, dispatchers = coroutineDispatchers)
    }

    private fun play() {
        playing = true
        view.showPlaying()
        view.showProgress(position, paragraphs.size)
        // Paragraph 2 is sent as "2". If the engine is not ready yet, TTSInteractor holds the
        // speech until it is.
        ttsInteractor.speak(paragraphs[position], locale, position.toString())
    }

    private fun onParagraphDone(utteranceId: String) {
        // a paragraph left by a skip or a pause finishes too; only the one being read moves on
        if (!playing || utteranceId != position.toString()) return
        // With 3 paragraphs, finishing position 1 plays position 2, and finishing position 2 ends
        // playback because 3 < 3 is false.
        if (position + 1 < paragraphs.size) {
            position++
            play()
        } else {
            playing = false
            position = 0
            view.showPaused()
            // The view adds one, so this shows "1 of count".
            view.showProgress(position, paragraphs.size)
        }
    }

    override fun onPlayPauseClicked() {
        if (paragraphs.isEmpty()) return
        if (playing) {
            playing = false
            // This also drops speech still waiting for the engine; resuming restarts the paragraph
            // from its beginning.
            ttsInteractor.stop()
            view.showPaused()
        } else {
            play()
        }
    }

    override fun onNextClicked() = moveTo(position + 1)

    override fun onPreviousClicked() = moveTo(position - 1)

    private fun moveTo(paragraph: Int) {
        // Previous at 0 asks for -1 and next on the last paragraph asks for size; both are
        // ignored.
        if (paragraph !in paragraphs.indices) return
        position = paragraph
        // While playing, play() flushes the engine's queue and starts the new paragraph at once.
        if (playing) play() else view.showProgress(position, paragraphs.size)
    }

    override fun onDestroy() {
        destroyed = true
        playing = false
        // Clearing playing first makes a late onDone return early; shutdown then releases the
        // engine.
        ttsInteractor.shutdown()
    }
}
