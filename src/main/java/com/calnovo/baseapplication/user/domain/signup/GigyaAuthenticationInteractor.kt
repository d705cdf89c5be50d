package com.calnovo.baseapplication.user.domain.signup

import api.ZenithUserService
import com.calnovo.services.model.response.GigyaAccountDto
import com.calnovo.services.model.response.UserResponseDto
import javax.inject.Inject

/**
 * The Calnovo (Zenith) account of a reader signed in to Gigya: the backend ties it to the Gigya
 * uid, which the account's signature proves.
 */
class GigyaAuthenticationInteractor @Inject constructor(
    private val zenithUserService: ZenithUserService
) {

    /** Names given by the form win over the ones Gigya keeps; missing ones are sent empty. */
    suspend fun authenticate(
        account: GigyaAccountDto,
        firstName: String? = null,
        lastName: String? = null
    ): UserResponseDto = zenithUserService.createZenithUser(
        firstName ?: account.firstName.orEmpty(),
        lastName ?: account.lastName.orEmpty(),
        account.email.orEmpty(),
        account.uid,
        account.uidSignature.orEmpty(),
        account.signatureTimestamp.orEmpty()
    )
}
