package com.calnovo.sdk.data.repository

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.data.webservice.ReaderApi
import com.calnovo.sdk.domain.model.IssueDownload
import com.calnovo.sdk.domain.repository.IssueRepository
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * [IssueRepository] over the back end: the issue as the newsstand shows it to the user, refused
 * unless the user is entitled to it; its pages and stories are fetched from the reader's content
 * paths of the same server.
 */
class IssueRepositoryImpl(
    private val apiConfiguration: CalnovoApiConfiguration,
    private val newsstandId: () -> Int
) : IssueRepository {

    private val api: ReaderApi = Retrofit.Builder()
        .baseUrl(apiConfiguration.baseUrl)
        .addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create())
        )
        .build()
        .create(ReaderApi::class.java)

    override suspend fun getIssueDownload(userId: Long, issueId: Int): IssueDownload {
        val newsstand = newsstandId()
        val issue = call { api.getIssue(newsstand, issueId, userId) }.data
        if (!issue.entitled) {
            throw CalnovoErrorType.ApiError(NOT_ENTITLED, "user $userId is not entitled to issue $issueId", 403)
        }
        val stories = call { api.getToc(newsstand, issueId, MAX_STORIES) }.data
        val content = "${apiConfiguration.baseUrl}reader/v1/issues/$issueId"
        return IssueDownload(
            issue.publicationId, issue.id, issue.publicationName, issue.name, issue.coverImage.orEmpty(),
            pages = (0 until issue.pages).map { IssueDownload.Page(it, (it + 1).toString(), "$content/pages/$it.pdf", "") },
            stories = stories.mapIndexed { index, story ->
                IssueDownload.Story(story.id, index, story.title, "$content/stories/${story.id}.html", "", story.pageNumber?.minus(1))
            }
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
