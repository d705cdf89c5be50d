package com.calnovo.baseapplication.user.domain

/**
 * The reader's session at the social sign-in provider (Facebook), apart from the app's own.
 */
interface SessionRepository {
    /** Ends the provider's session, so the next social sign-in asks the provider again. */
    fun logout()
}
