/*
 * Declares one suspending call that creates a Zenith user from a first and last name, an email and
 * a Gigya UID, signature and timestamp.
 */
package api

import com.calnovo.services.model.response.UserResponseDto

interface ZenithUserService {

    suspend fun createZenithUser(
        firstName: String,
        lastName: String,
        email: String,
        gigyaUid: String,
        gigyaSignature: String,
        gigyaSignatureTimeStamp: String
    ): UserResponseDto

}
