package com.calnovo.sdk

import com.calnovo.sdk.domain.download.DownloadServiceInteractor
import com.calnovo.sdk.domain.repository.UserRepository

/** Which user the reader works for. Signing out, or in as someone else, stops their downloads. */
class CalnovoProAuth(
    private val userRepository: UserRepository,
    private val downloadServiceInteractor: DownloadServiceInteractor
) {
    val isSignedIn: Boolean get() = userRepository.isSignedIn

    val userId: Long get() = userRepository.userId

    fun signIn(userId: Long) {
        // Switching to another user signs the old one out first, which cancels their downloads;
        // signing in again as the same user keeps them.
        if (userRepository.isSignedIn && userRepository.userId != userId) signOut()
        userRepository.signIn(userId)
    }

    fun signOut() {
        downloadServiceInteractor.cancelAll()
        userRepository.signOut()
    }
}
