/*
 * Checks that only a line marked "FH_LOGIN:" with well-formed JSON maps to a DTO taking its fields
 * from "data"; anything else gives null.
 */
package console

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExternalAuthResponseParserTest {
    private val parser = ExternalAuthResponseParser()

    @Test
    fun parsesTheDataOfAnFhLoginLine() {
        val dto = parser.mapToExternalAuthResponse("FH_LOGIN: {\"data\":{\"accessToken\":\"tok-1\",\"email\":\"a@b.c\"}}")
        assertEquals("tok-1", dto?.accessToken)
        assertEquals("a@b.c", dto?.email)
    }

    @Test
    fun malformedOrUnmarkedLinesGiveNothing() {
        assertNull(parser.mapToExternalAuthResponse("FH_LOGIN: {\"data\": {oops"))
        // Valid JSON without the marker still gives null.
        assertNull(parser.mapToExternalAuthResponse("{\"data\":{\"accessToken\":\"tok-1\"}}"))
    }
}
