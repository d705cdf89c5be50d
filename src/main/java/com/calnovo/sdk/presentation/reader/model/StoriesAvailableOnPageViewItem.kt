package com.calnovo.sdk.presentation.reader.model

/** A story that starts on the page shown, offered when switching to text. */
data class StoriesAvailableOnPageViewItem(val storyId: Int, val title: String, val thumbnailPath: String)
