/*
 * Builds article previews and full articles from the back end. source() makes three calls in order
 * (issue, publication, table of contents) and then picks the story by id; getPreview and getFull
 * both build on it. getFull also fetches the story's HTML when the caller passes entitled, which
 * isEntitled can supply. Each request goes through call(), which turns Retrofit HTTP errors and
 * I/O failures into CalnovoErrorType errors.
 */
package com.calnovo.sdk.data.repository

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.Template
import com.calnovo.sdk.data.webservice.ReaderApi
import com.calnovo.sdk.domain.repository.ArticleRepository
import retrofit2.HttpException
import java.io.IOException

/** [ArticleRepository] over the reader's back-end calls: the issue, its table of contents and story files. */
class ArticleRepositoryImpl(
    private val apiConfiguration: CalnovoApiConfiguration,
    private val newsstandId: () -> Int
) : ArticleRepository {

    /**
     * Created once per repository from the configured base URL.
     */
    private val api: ReaderApi = ReaderApi.create(apiConfiguration.baseUrl)

    private class Source(val issue: ReaderApi.IssueDto, val publicationName: String, val story: ReaderApi.StoryDto)

    private suspend fun source(issueId: Int, articleId: Int): Source {
        // Read once, so all three calls use the same newsstand id.
        val newsstand = newsstandId()
        val issue = call { api.getIssue(newsstand, issueId) }.data
        val publication = call { api.getPublication(newsstand, issue.product.publicationId) }.data
        // Only the stories that the table-of-contents call returns with limit MAX_STORIES are
        // searched. No match raises an ApiError with NOT_FOUND and code 404.
        val story = call { api.getToc(newsstand, issueId, MAX_STORIES) }.data.firstOrNull { it.id == articleId }
            ?: throw CalnovoErrorType.ApiError(NOT_FOUND, "no article $articleId in issue $issueId", 404)
        return Source(issue, publication.name, story)
    }

    override suspend fun isEntitled(userId: Long, issueId: Int): Boolean =
        call { api.getEntitlement(apiConfiguration.projectId, userId, issueId) }.data.entitled

    override suspend fun getPreview(issueId: Int, articleId: Int): ArticleInformation.Preview {
        val source = source(issueId, articleId)
        return ArticleInformation.Preview(
            id = articleId, title = source.story.title, image = source.issue.coverImage.orEmpty(), issueId = issueId,
            issueName = source.issue.name, publicationId = source.issue.product.publicationId,
            publicationName = source.publicationName, meteredPaywallEntity = null,
            excerpt = source.story.excerpt.orEmpty(), author = ""
        )
    }

    override suspend fun getFull(userId: Long, issueId: Int, articleId: Int, entitled: Boolean): ArticleInformation.Full {
        val source = source(issueId, articleId)
        // When entitled, the story's HTML body is used as a string. Otherwise a heading and a
        // paragraph are built from the title and excerpt, and the article is flagged featured.
        val content = if (entitled) {
            call { api.getStoryHtml(issueId, articleId, userId) }.string()
        } else {
            "<h1>${source.story.title}</h1><p>${source.story.excerpt.orEmpty()}</p>"
        }
        return ArticleInformation.Full(
            id = articleId, title = source.story.title, image = source.issue.coverImage.orEmpty(), issueId = issueId,
            issueName = source.issue.name, publicationId = source.issue.product.publicationId,
            publicationName = source.publicationName, meteredPaywallEntity = null,
            isFeaturedArticle = !entitled, content = content, template = Template(emptyList()),
            issueCover = source.issue.coverImage.orEmpty()
        )
    }

    /**
     * An HTTP 404 becomes ApiError("404", message, 404), and an IOException becomes NetworkError.
     * Any other exception passes through unchanged.
     */
    private suspend fun <T> call(request: suspend () -> T): T = try {
        request()
    } catch (e: HttpException) {
        throw CalnovoErrorType.ApiError(e.code().toString(), e.message(), e.code())
    } catch (e: IOException) {
        throw CalnovoErrorType.NetworkError(e)
    }

    companion object {
        const val NOT_FOUND = "article_not_found"
        private const val MAX_STORIES = 500
    }
}
