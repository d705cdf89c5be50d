package com.calnovo.sdk.data.repository

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.webservice.ReaderApi
import com.calnovo.sdk.domain.model.IssueDownload
import com.calnovo.sdk.domain.repository.IssueRepository
import retrofit2.HttpException
import java.io.IOException

/**
 * [IssueRepository] over the back end: refused unless the user is entitled to the issue; then the
 * issue as the user's newsstand shows it (with its ads), with its stories (from its table of contents) fetched
 * from the reader's content paths of the same server, and its replica pages as the server lists
 * them for the user, with the password of its PDF pages when the entitlement comes with one.
 */
class IssueRepositoryImpl(
    private val apiConfiguration: CalnovoApiConfiguration,
    private val newsstandId: () -> Int
) : IssueRepository {

    private val api: ReaderApi = ReaderApi.create(apiConfiguration.baseUrl)

    override suspend fun getIssueDownload(userId: Long, issueId: Int): IssueDownload {
        // Entitlement is checked first, so a user who isn't entitled causes no further calls and
        // gets NOT_ENTITLED with 403.
        val entitlement = call { api.getEntitlement(apiConfiguration.projectId, userId, issueId) }.data
        if (!entitlement.entitled) {
            throw CalnovoErrorType.ApiError(NOT_ENTITLED, "user $userId is not entitled to issue $issueId", 403)
        }
        val newsstand = newsstandId()
        val issue = call { api.getIssue(newsstand, issueId) }.data
        val publication = call { api.getPublication(newsstand, issue.product.publicationId) }.data
        // Only the first MAX_STORIES stories of the table of contents are kept.
        val stories = call { api.getToc(newsstand, issueId, MAX_STORIES) }.data
        val pages = call { api.getPages(issueId, userId) }.data
        // Retrofit requires baseUrl to end in "/", so this joins into ".../reader/v1/issues/42"
        // for issue 42.
        val content = "${apiConfiguration.baseUrl}reader/v1/issues/$issueId"
        // Stories are numbered by table-of-contents position. The 1-based page number becomes
        // 0-based, so page 3 gives 2, and null stays null. pdfPassword is null when the
        // entitlement carries none.
        return IssueDownload(
            issue.product.publicationId, issue.id, publication.name, issue.name, issue.coverImage.orEmpty(),
            pages = pages.map { IssueDownload.Page(it.index, it.folio, it.url, it.thumbnailUrl.orEmpty()) },
            stories = stories.mapIndexed { index, story ->
                IssueDownload.Story(
                    story.id, index, story.title, "$content/stories/${story.id}.html?account_id=$userId", "", story.pageNumber?.minus(1)
                )
            },
            pdfPassword = entitlement.pdfPassword,
            ads = issue.ads.orEmpty().map { IssueDownload.Ad(it.id, it.index, it.url, it.type.orEmpty()) }
        )
    }

    private suspend fun <T> call(request: suspend () -> T): T = try {
        request()
    } catch (e: HttpException) {
        throw CalnovoErrorType.ApiError(e.code().toString(), e.message(), e.code())
    } catch (e: IOException) {
        throw CalnovoErrorType.NetworkError(e)
    }

    companion object {
        const val NOT_ENTITLED = "not_entitled"
        private const val MAX_STORIES = 500
    }
}
