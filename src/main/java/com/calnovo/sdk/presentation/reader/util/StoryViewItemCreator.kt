/*
 * Turns an issue's database rows (stories, their ads and story-to-PDF links) into view items for a
 * reader list: a cover, stories, ads placed before or after a story, and a thank-you item. Every
 * item carries the publication and issue ids from the given IssueInformation. Only the cover
 * builder uses the file system repository, to build a local image path from the issue directory
 * and the file name in the cover URL. The other builders copy fields. Most builders are
 * function-typed properties, so they can be called like methods or passed as values.
 */
package com.calnovo.sdk.presentation.reader.util

import com.calnovo.sdk.data.database.entity.AdsTable
import com.calnovo.sdk.data.database.entity.PdfTable
import com.calnovo.sdk.data.database.entity.StoriesTable
import com.calnovo.sdk.data.database.entity.StoryPdfTable
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem

import java.io.File
import java.net.URL

import javax.inject.Inject

class StoryViewItemCreator @Inject constructor(private val fileSystemRepository: FileSystemRepository) {

    /**
     * Builds the cover item with both the expected local file path and the remote cover URL,
     * passing 0 as the third argument. The path lookup builds a java.net.URL from coverImage,
     * which throws MalformedURLException if the string is not a valid URL.
     */
    val createCoverViewItem: (IssueInformation, StoriesTable) -> BaseStoryViewItem =
            { issueInfo, storyTable ->
                val path = getLocalCoverImagePath(storyTable.issue.coverImage, issueInfo)
                val url = storyTable.issue.coverImage
                CoverImageViewItem(
                        issueInfo.publicationId,
                        issueInfo.issueId,
                        0,
                        path,
                        url)
            }

    /**
     * Looks up the PDF page linked to this story by row id, so pdfPage and pdfPageId stay null
     * when no link exists. The Boolean argument goes straight into hasPDFPage, and the story's
     * index field fills storyTotalPages.
     */
    val createStoryViewItem: (IssueInformation, StoriesTable, List<StoryPdfTable>, Boolean) -> BaseStoryViewItem =
            { issueInfo, storyTable, pdfsTables, totalStories ->
                val pdfTableStory = getStoryPageTableById(storyTable.id.toInt(), pdfsTables)
                StoryViewItem(
                        publicationId = issueInfo.publicationId,
                        issueId = issueInfo.issueId,
                        storyId = storyTable.storyId,
                        storyIndex = storyTable.id.toInt(),
                        pdfPage = pdfTableStory?.index,
                        pdfPageId = pdfTableStory?.id,
                        hasPDFPage = totalStories,
                        storyTotalPages = storyTable.index,
                        thumbnailPath = storyTable.thumbnail,
                        storyName = storyTable.title
                )
            }

    /**
     * Collects items for the story's ads whose index is greater than the story's index, in list
     * order. A null or empty ad list yields an empty list. Example: a story at index 3 with ads at
     * 2, 4 and 5 gives items for 4 and 5.
     */
    fun createAfterAdViewItemList(issueInfo: IssueInformation, storyTable: StoriesTable): List<BaseStoryViewItem> {
        val adsItems = mutableListOf<BaseStoryViewItem>()

        storyTable.ads?.let { ads ->
            if (ads.isNotEmpty()) {
                storyTable.ads.forEach { ad ->
                    if (ad.index > storyTable.index) adsItems.add(createAdViewItem(issueInfo, storyTable, ad))
                }
            }
        }

        return adsItems
    }

    /**
     * Mirrors the after-list but keeps ads with a smaller index. An ad whose index equals the
     * story's index lands in neither list.
     */
    fun createBeforeAdViewItemList(issueInfo: IssueInformation, storyTable: StoriesTable): List<BaseStoryViewItem> {
        val adsItems = mutableListOf<BaseStoryViewItem>()

        storyTable.ads?.let { ads ->
            if (ads.isNotEmpty()) {
                storyTable.ads.forEach { ad ->
                    if (ad.index < storyTable.index) adsItems.add(createAdViewItem(issueInfo, storyTable, ad))
                }
            }
        }

        return adsItems
    }

    /**
     * Copies one ad row into an ad item tied to the story. The row id becomes adIndex, the ad's
     * index becomes adPosition and its folio becomes adType.
     */
    val createAdViewItem: (IssueInformation, StoriesTable, AdsTable) -> BaseStoryViewItem =
            { issueInfo, storyTable, ad ->
                StoryAdViewItem(
                        publicationId = issueInfo.publicationId,
                        issueId = issueInfo.issueId,
                        storyId = storyTable.storyId,
                        adId = ad.adId,
                        adIndex = ad.id.toInt(),
                        adPosition = ad.index,
                        adWebSource = ad.url,
                        adType = ad.folio
                )
            }

    /**
     * Carries only the publication and issue ids, with 0 as the third argument.
     */
    val createThankYouViewItem: (IssueInformation) -> BaseStoryViewItem =
            { issueInfo -> ThankYouViewItem(issueInfo.publicationId, issueInfo.issueId, 0) }

    /**
     * Joins the issue directory returned by the repository with the file name the repository
     * extracts from the cover URL, and returns the result as a path string.
     */
    private val getLocalCoverImagePath: (String, IssueInformation) -> String =
            { coverImage, issueInfo ->
                val path = fileSystemRepository.getIssueDir(issueInfo.publicationId, issueInfo.issueId)
                val name = fileSystemRepository.getFileNameFromUrl(URL(coverImage))
                File(path, name).toString()
            }

    /**
     * Returns the page of the first link whose story id matches, or null when none matches. Links
     * with a null story never match, because null is never equal to an Int.
     */
    private fun getStoryPageTableById(storyId: Int, pages: List<StoryPdfTable>): PdfTable? {
        return pages.find {
            it.story?.id == storyId
        }?.page
    }
}
