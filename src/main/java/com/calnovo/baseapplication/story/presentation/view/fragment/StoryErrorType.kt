package com.calnovo.baseapplication.story.presentation.view.fragment

/**
 * Why loading articles or opening one failed: no connection, or anything else.
 */
enum class StoryErrorType {
    /**
     * Selects the network error view and message; Generic selects the unexpected-error ones.
     */
    NoConnection,
    Generic
}
