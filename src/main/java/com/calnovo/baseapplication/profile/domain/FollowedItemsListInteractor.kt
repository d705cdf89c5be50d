/*
 * Pages through the publications a user follows, reading them from the newsstand service a page at
 * a time. getPager builds a Pager whose factory creates a fresh FollowedItemsSource whenever
 * paging needs one. Each load reads the stored newsstand info, asks the service for one page of
 * the "followed_publications" list and converts the compact items into Publication objects. Page
 * keys are 1-based page numbers, and any exception during a load becomes a LoadResult.Error.
 */
package com.calnovo.baseapplication.profile.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.NewsstandService
import cf.Publication
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository

class FollowedItemsListInteractor @Inject constructor(
        private val newsstandsService: NewsstandService,
        private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
        private val newsstandsConverter: NewsstandsConverter
) {

    /**
     * Each call builds a new Pager; the lambda runs again on every refresh, so each source starts
     * clean for the same userId.
     */
    fun getPager(userId: Long, pageSize: Int): Pager<Int, Publication> {
        return Pager(
                config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
                pagingSourceFactory = {
                    FollowedItemsSource(userId)
                }
        )
    }

    /**
     * The class is inner so its loads can use the outer interactor's service, repository and
     * converter.
     */
    inner class FollowedItemsSource(val userId: Long) : PagingSource<Int, Publication>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Publication> {
            return try {
                // A null key means the initial load, which starts at page 1.
                val pageNumber = params.key ?: 1
                // The newsstand info is read again on every page load, not cached in the source.
                val newsstandSource = newsstandsDatabaseRepository.getNewsstandInfo()
                // initialLoadSize matches pageSize, so the server page size stays the same
                // per request while pageNumber counts pages.
                val newsstandIssueCompactListResponse = newsstandsService.getCompactList(
                    newsstandInfoId = newsstandSource.id,
                    listSource = "followed_publications",
                    pageNumber = pageNumber,
                    pageSize = params.loadSize,
                    userId = userId
                )
                // nextKey below depends on this converted list, not on the raw response.
                val followedItemsList = newsstandsConverter.transformCompactIssueList(
                        newsstandIssueCompactList = newsstandIssueCompactListResponse.items
                )

                // For pageNumber 3 with items, the keys are prev 2 and next 4; page 1 has no
                // prevKey, and an empty result ends the list.
                LoadResult.Page(
                        data = followedItemsList,
                        prevKey = if (pageNumber == 1) null else pageNumber - 1,
                        nextKey = if (followedItemsList.isNotEmpty()) pageNumber + 1 else null
                )
            } catch (exception: Exception) {
                // Any failure in the repository, service or converter stops this load with an
                // error, which Paging can retry.
                LoadResult.Error(exception)
            }
        }

        /**
         * Finds the page nearest the anchored position and returns its own page number, so a
         * refresh reloads around what was on screen.
         */
        override fun getRefreshKey(state: PagingState<Int, Publication>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                // A page with prevKey 2 gives 3; if prevKey is null (page 1) and nextKey is 2, it
                // also gives 1 via 2 minus 1.
                anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
            }
        }
    }
}
