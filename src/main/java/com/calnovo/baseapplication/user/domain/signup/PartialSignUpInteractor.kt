package com.calnovo.baseapplication.user.domain.signup

import api.NewsstandService
import api.UserService
import com.calnovo.services.model.response.RemoteUserDto
import javax.inject.Inject

/**
 * Looks up whether a partner's reader (by account id or by email) is already registered, so the
 * partial sign-up can go on to sign-in or to a prefilled sign-up.
 */
class PartialSignUpInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val userService: UserService
) {

    /** The remote user of [accountId] in the directory [directoryId]. */
    suspend fun verifyIdentity(directoryId: Int, accountId: String): RemoteUserDto =
        userService.getRemoteUser(accountId.trim().toInt(), directoryId.toString())

    /** The registration of [email] in the newsstand [newsstandId]. */
    suspend fun verifyEmail(newsstandId: Int, email: String): RemoteUserDto =
        newsstandService.validateRegisteredEmail(newsstandId, email.trim())
}
