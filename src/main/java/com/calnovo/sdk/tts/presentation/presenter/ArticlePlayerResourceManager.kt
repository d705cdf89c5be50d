/*
 * Loads the player's messages from string resources through the Application, so the presenter
 * needs no Context.
 */
package com.calnovo.sdk.tts.presentation.presenter

import android.app.Application
import com.horticulture.magazine.R

/** The player's messages. */
class ArticlePlayerResourceManager(private val application: Application) {
    fun getNoContentMessage(): String = application.getString(R.string.sdk_tts_no_content)
    fun getNotAvailableMessage(): String = application.getString(R.string.sdk_tts_not_available)
}
