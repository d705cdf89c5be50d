/*
 * Declares one suspending user fetch keyed by identity type, account id, client id and email.
 */
package api

import com.calnovo.services.model.response.UserResponseDto

interface UserLookupService {
    suspend fun fetchUser(
        accountIdentityType: Int,
        accountId: Int,
        clientId: Int,
        userEmail: String
    ): UserResponseDto
}
