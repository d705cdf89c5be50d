package com.calnovo.sdk.presentation.reader.model

import android.os.Parcelable

/** A page of the story carousel: a story, the cover, an ad or the end-of-issue page. */
abstract class BaseStoryViewItem(
    val publicationId: Int,
    val issueId: Int,
    val storyId: Int
) : Parcelable {
    /**
     * No file descriptors are written by any page.
     */
    override fun describeContents() = 0
}
