/*
 * Checks that DeepLinkInteractor turns a parsed Uri into a screen request. The link's target picks
 * a numeric type code: the host for calnovo links, and the path for the https links shown here.
 * Query parameters become a typed arguments object. An unknown target or a missing required
 * parameter throws IllegalArgumentException. Robolectric supplies a working android.net.Uri, and
 * runBlocking runs each call to completion.
 */
package com.calnovo.baseapplication.deeplink

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkInteractorTest {

    private val interactor = DeepLinkInteractor()

    /**
     * openScreenWith is a suspend function, so runBlocking holds the test thread until its result
     * is ready.
     */
    private fun open(uri: String) = runBlocking { interactor.openScreenWith(Uri.parse(uri)) }

    @Test
    fun eachTargetMapsToItsTypeCode() {
        // Keys are link strings and values the expected type codes. The signup target appears
        // twice: with an email query it expects 9, and bare it expects 11, so the query can change
        // the chosen code too.
        val expected = mapOf(
            "calnovo://home" to 1,
            "calnovo://issue?publicationId=7" to 2,
            "calnovo://list?listId=top" to 3,
            "calnovo://category?categoryId=4&title=Garden" to 4,
            "calnovo://library" to 5,
            "calnovo://explore?tab=news" to 6,
            "calnovo://article?issueId=3&articleId=9" to 7,
            "calnovo://product?productId=12" to 8,
            "calnovo://signup?email=a%40b.com" to 9,
            "calnovo://reader?publicationId=1&issueId=2" to 10,
            "calnovo://signup" to 11,
            "calnovo://fhsignup" to 12,
            "calnovo://campaign?listId=l&campaignCode=SPRING" to 13,
            "calnovo://subscription?publicationId=5" to 14,
            "calnovo://search?keyword=roses" to 15,
            "calnovo://fhsignin" to 16,
            "calnovo://preferences" to 17,
            "calnovo://readarticle?publicationId=1&issueId=2&articleId=3" to 18,
            "https://shop.example.com/latestnews" to 19
        )
        // The URI is used as the assertion message, so a failure names the link that mapped
        // wrongly.
        expected.forEach { (uri, type) -> assertEquals(uri, type, open(uri).type) }
    }

    @Test
    fun argumentsCarryTheQueryValues() {
        // Query values are parsed into typed fields: publicationId as an Int and issueId as a
        // Long, so 70 is compared with 70L.
        val issue = open("https://shop.example.com/issue?publicationId=7&issueId=70").arguments as IssueProfileRequest
        assertEquals(7, issue.publicationId)
        assertEquals(70L, issue.issueId)
        // An optional parameter left out of the link, articleId here, comes back null instead of
        // failing.
        val reader = open("calnovo://reader?publicationId=1&issueId=2&pageIndex=5").arguments as ReaderDeepLinkArguments
        assertEquals(5, reader.pageIndex)
        assertNull(reader.articleId)
        // The percent-encoded %40 is decoded to @ before it reaches the request.
        assertEquals("a@b.com", (open("calnovo://signup?email=a%40b.com").arguments as SignUpEmailRequest).email)
        assertEquals(5L, (open("calnovo://subscription?publicationId=5").arguments as SubscriptionDeepLinkArguments).publicationId)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownTargetFails() {
        // A target with no mapping gets no type code, so the interactor throws instead of
        // returning a default.
        open("calnovo://nowhere")
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingRequiredValueFails() {
        // Only issueId is given and the issue target needs publicationId, so parsing throws.
        open("calnovo://issue?issueId=3")
    }
}
