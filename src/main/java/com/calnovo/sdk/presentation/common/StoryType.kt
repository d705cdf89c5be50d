package com.calnovo.sdk.presentation.common

/** What kind of story the text-to-speech player reads: a full featured article or a paywall preview. */
enum class StoryType {
    /**
     * Sent to the player by name, so renaming a constant changes what it receives.
     */
    FEATURED,
    PREVIEW
}
