package com.calnovo.sdk.data.database.mapper

import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.domain.model.TocStory

/** Story rows of the database to the table of contents' stories, in the issue's order. */
class TocMapper {
    /**
     * Rows are sorted by their index, so input order doesn't matter; equal indices keep their
     * input order.
     */
    fun map(stories: List<StoriesTable>): List<TocStory> =
        stories.sortedBy { it.index }.map { TocStory(it.issue.issueId, it.storyId, it.index, it.title, it.thumbnail) }
}
