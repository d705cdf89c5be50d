/*
 * Holds constant string keys for navigation, title, URL, story and issue values.
 */
package com.calnovo.sdk.presentation.reader.util

object Parameters {
    const val NAVIGATE = "navigate"
    const val EXTRA_TITLE = "EXTRA_TITLE"
    const val EXTRA_URL = "EXTRA_URL"
    const val STORY_ID = "storyID"
    const val ISSUE_ID = "issueID"
}
