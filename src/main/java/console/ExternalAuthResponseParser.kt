/*
 * Pulls an external-auth DTO out of a console line tagged with a login prefix. The text after the
 * prefix is parsed as JSON wrapped in a data object, and the inner object becomes the result. Null
 * comes back when the prefix is absent or the JSON is malformed.
 */
package console

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.calnovo.services.model.response.ExternalAuthResponseDto
import javax.inject.Inject
import timber.log.Timber

class ExternalAuthResponseParser @Inject constructor() :
    ExternalAuthResponseMapper {

    override fun mapToExternalAuthResponse(consoleMessage: String): ExternalAuthResponseDto? {
        // If the prefix occurs twice, split()[1] keeps only the text between the first and second
        // occurrence.
        if (consoleMessage.contains("FH_LOGIN: ")) {
            // The JSON payload follows the login prefix
            return parseResponse(consoleMessage.split("FH_LOGIN: ")[1])
        }
        return null
    }

    private fun parseResponse(jsonResponse: String): ExternalAuthResponseDto? {
        var externalAuthResponse: ExternalAuthResponseDto? = null
        try {
            externalAuthResponse = Gson().fromJson(JsonParser().parse(jsonResponse), FhResponse::class.java)?.data
        } catch (jse: JsonSyntaxException) {
            Timber.w("Error while trying to parse console messgae response: $jsonResponse\nexception: $jse")
        }
        return externalAuthResponse
    }

    data class FhResponse(val data: ExternalAuthResponseDto)
}
