/*
 * Contract for turning a console message into an external-auth DTO, or null.
 */
package console

import com.calnovo.services.model.response.ExternalAuthResponseDto

interface ExternalAuthResponseMapper {
    fun mapToExternalAuthResponse(consoleMessage: String): ExternalAuthResponseDto?
}
