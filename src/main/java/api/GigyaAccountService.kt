/*
 * Declares suspending account calls: email and password sign-in, a password-reset request that
 * returns nothing, and account creation from a UID, signature, timestamp and registration token.
 */
package api

import com.calnovo.services.model.response.GigyaAccountDto

interface GigyaAccountService {
    suspend fun signIn(email: String, password: String): GigyaAccountDto
    suspend fun forgotPassword(email: String)
    suspend fun createGigyaAccount(
        uid: String,
        uidSignature: String,
        signatureTimestamp: String,
        registrationToken: String,
        loginAfterRegistration: Boolean
    ): GigyaAccountDto
}
