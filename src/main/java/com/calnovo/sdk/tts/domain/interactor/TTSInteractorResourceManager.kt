/*
 * Creates the engine on the Application context, and the given listener receives its init status.
 */
package com.calnovo.sdk.tts.domain.interactor

import android.app.Application
import android.speech.tts.TextToSpeech

/** Makes the device's text-to-speech engine. */
class TTSInteractorResourceManager(private val context: Application) {
    fun createTextToSpeech(onInit: TextToSpeech.OnInitListener): TextToSpeech = TextToSpeech(context, onInit)
}
