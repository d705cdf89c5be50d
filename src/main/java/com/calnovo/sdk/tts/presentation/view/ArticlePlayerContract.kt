package com.calnovo.sdk.tts.presentation.view

/** The text-to-speech player: reads a story aloud paragraph by paragraph. */
interface ArticlePlayerContract {

    /**
     * Every method here changes only what is on screen or closes the screen.
     */
    interface View {
        fun showStory(publicationName: String, issueName: String, title: String, image: String)
        fun showPlaying()
        fun showPaused()
        /** paragraph is 0-based; the player shows it as "paragraph + 1 of count". */
        fun showProgress(paragraph: Int, count: Int)
        fun showError(message: String)
        fun close()
    }

    /**
     * The activity calls start once from onCreate, and onDestroy before its own teardown runs.
     */
    interface ViewActions {
        /** type is null for a story of a downloaded issue. */
        fun start(
            type: com.calnovo.sdk.presentation.common.StoryType?,
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            publicationName: String,
            issueName: String,
            title: String,
            image: String
        )
        /**
         * Each of these three is tied to one button in the activity layout.
         */
        fun onPlayPauseClicked()
        fun onNextClicked()
        fun onPreviousClicked()
        fun onDestroy()
    }
}
