package com.calnovo.sdk.presentation.reader.view.custom.toc.mapper

import com.calnovo.sdk.domain.model.TocStory
import com.calnovo.sdk.presentation.reader.view.custom.toc.model.TocItemViewItem

/** The table of contents' stories to its rows; untitled stories are named by their position. */
class TocMapper {
    /**
     * position is the zero-based index. A blank or whitespace-only title becomes position + 1, so
     * an untitled third story shows "3".
     */
    fun map(stories: List<TocStory>): List<TocItemViewItem> = stories.mapIndexed { position, story ->
        TocItemViewItem(
            story.issueId, story.storyId, position,
            story.title.ifBlank { "${position + 1}" },
            story.summary, story.thumbnail
        )
    }
}
