package com.calnovo.baseapplication.user.data

import com.calnovo.baseapplication.user.domain.SessionRepository
import com.facebook.login.LoginManager
import javax.inject.Inject

/** The Facebook login session, through the Facebook SDK's LoginManager. */
class SessionRepositoryImpl @Inject constructor() : SessionRepository {
    override fun logout() {
        // Only the Facebook SDK's login state is ended here.
        LoginManager.getInstance().logOut()
    }
}
