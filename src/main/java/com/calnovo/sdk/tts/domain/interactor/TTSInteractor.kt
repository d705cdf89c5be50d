package com.calnovo.sdk.tts.domain.interactor

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager
import java.util.Locale

/**
 * Speaks text with the device's engine, in the language the text is written in. [onDone] is
 * told each utterance (by its id) that finished; [onError] when the engine fails.
 */
class TTSInteractor(
    private val resourceManager: TTSInteractorResourceManager,
    private val languageIdentifierManager: LanguageIdentifierManager
) {
    private var textToSpeech: TextToSpeech? = null
    private var ready = false
    private var pending: (() -> Unit)? = null

    var onDone: (String) -> Unit = {}
    var onError: () -> Unit = {}

    fun init() {
        // A second call keeps the engine there is; after shutdown, a new one is made.
        if (textToSpeech != null) return
        textToSpeech = resourceManager.createTextToSpeech { status ->
            ready = status == TextToSpeech.SUCCESS
            // A failed start reports onError, and a waiting speech is dropped either way.
            if (ready) pending?.invoke() else onError()
            pending = null
        }.apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}
                // Passes on the utterance id, so the caller can tell which text finished.
                override fun onDone(utteranceId: String) = this@TTSInteractor.onDone(utteranceId)
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String) = this@TTSInteractor.onError()
            })
        }
    }

    /** The locale [text] is read in: its language when identified, else the device's. */
    fun localeFor(text: String): Locale = languageIdentifierManager.identifyLocale(text)

    /** Speaks [text] in [locale], replacing what is being spoken; waits for the engine to be ready. */
    fun speak(text: String, locale: Locale, utteranceId: String) {
        val speech = {
            textToSpeech?.language = locale
            textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            Unit
        }
        // Before the engine is ready, only the latest request is kept; earlier ones are replaced.
        if (ready) speech() else pending = speech
    }

    fun stop() {
        // Clears a speech waiting for the engine, so it does not start once the engine is ready.
        pending = null
        textToSpeech?.stop()
    }

    fun shutdown() {
        stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        // Cleared, so a later speak waits for a new init.
        ready = false
    }
}
