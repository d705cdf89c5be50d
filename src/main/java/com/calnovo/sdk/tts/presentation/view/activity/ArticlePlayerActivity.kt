/*
 * Binds the player screen to its presenter: the buttons forward clicks, the launch intent's extras
 * become the arguments to start, and the View methods update the title, subtitle, button label and
 * progress, or show a toast. The presenter drives every change of state through those View calls.
 */
package com.calnovo.sdk.tts.presentation.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.common.StoryType
import com.calnovo.sdk.presentation.reader.util.Parameters
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The text-to-speech player SdkNavigator.navigateToTextToSpeech opens. */
@AndroidEntryPoint
class ArticlePlayerActivity : Hilt_ArticlePlayerActivity(), ArticlePlayerContract.View {

    /**
     * Hilt fills this during super.onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var presenter: ArticlePlayerContract.ViewActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_article_player)
        findViewById<Button>(R.id.tts_play_pause).setOnClickListener { presenter.onPlayPauseClicked() }
        findViewById<Button>(R.id.tts_next).setOnClickListener { presenter.onNextClicked() }
        findViewById<Button>(R.id.tts_previous).setOnClickListener { presenter.onPreviousClicked() }
        // A missing story type gives null, missing ids give 0 and missing texts give an empty
        // string. An unknown type name makes StoryType.valueOf throw IllegalArgumentException.
        presenter.start(
            intent.getStringExtra(SdkNavigator.EXTRA_STORY_TYPE)?.let { StoryType.valueOf(it) },
            intent.getIntExtra(SdkNavigator.EXTRA_PUBLICATION_ID, 0),
            intent.getIntExtra(Parameters.ISSUE_ID, 0),
            intent.getIntExtra(Parameters.STORY_ID, 0),
            intent.getStringExtra(SdkNavigator.EXTRA_PUBLICATION_NAME).orEmpty(),
            intent.getStringExtra(SdkNavigator.EXTRA_ISSUE_NAME).orEmpty(),
            intent.getStringExtra(Parameters.EXTRA_TITLE).orEmpty(),
            intent.getStringExtra(SdkNavigator.EXTRA_IMAGE).orEmpty()
        )
    }

    /**
     * The presenter shuts the engine down before the activity itself is torn down.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showStory(publicationName: String, issueName: String, title: String, image: String) {
        findViewById<TextView>(R.id.tts_title).text = title
        // Empty parts are dropped: "Garden" with "" shows "Garden", and "Garden" with "May" shows
        // "Garden · May".
        findViewById<TextView>(R.id.tts_subtitle).text = listOf(publicationName, issueName).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    override fun showPlaying() {
        findViewById<Button>(R.id.tts_play_pause).setText(R.string.sdk_tts_pause)
    }

    override fun showPaused() {
        findViewById<Button>(R.id.tts_play_pause).setText(R.string.sdk_tts_play)
    }

    override fun showProgress(paragraph: Int, count: Int) {
        // The presenter sends paragraph 0 of 12, which is formatted as 1 and 12.
        findViewById<TextView>(R.id.tts_progress).text = getString(R.string.sdk_tts_progress, paragraph + 1, count)
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun close() = finish()
}
