/*
 * Checks ErrorClassifier's predicates on error kinds and HTTP codes, and how NewsstandsConverter
 * links featured articles to their issue or their URL.
 */
package eh

import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.ArticleItemRelatedIssueDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorClassifierTest {

    @Test
    fun classifiesByErrorKindAndHttpCode() {
        assertTrue(ErrorClassifier.isNetworkError(CalnovoErrorType.NetworkError()))
        assertFalse(ErrorClassifier.isNetworkError(RuntimeException()))
        assertTrue(ErrorClassifier.isForbidden(CalnovoErrorType.ApiError("x", "no", 403)))
        // A 401 is not forbidden, but it counts as an auth error.
        assertFalse(ErrorClassifier.isForbidden(CalnovoErrorType.ApiError("x", "no", 401)))
        assertTrue(ErrorClassifier.isAuthError(CalnovoErrorType.ApiError("x", "no", 401)))
        assertTrue(isForbiddenDownloadError(CalnovoErrorType.MobileDataDownloadNotAllowed()))
        // A 403 is not a forbidden download; only MobileDataDownloadNotAllowed is.
        assertFalse(ErrorClassifier.isForbiddenDownload(CalnovoErrorType.ApiError("x", "no", 403)))
    }

    @Test
    fun featuredArticleWithoutParentIssueOpensAtItsUrl() {
        val inIssue = ArticleItemDto(1, "A", "", null, "", ArticleItemRelatedIssueDto(7, "Pub", 9, "Iss"))
        // This related issue has only its publication, so the converted article drops the link and
        // opens at its URL instead.
        val outside = ArticleItemDto(2, "B", "", null, "", ArticleItemRelatedIssueDto(7, "Pub"), url = "http://x")
        val (a, b) = NewsstandsConverter().transformFeaturedArticlesList(listOf(inIssue, outside))
        assertEquals(9, a.relatedIssue!!.issueId)
        assertEquals(7, a.relatedIssue!!.publicationId)
        assertNull(b.relatedIssue)
        assertEquals("http://x", b.storyUrl)
    }
}
