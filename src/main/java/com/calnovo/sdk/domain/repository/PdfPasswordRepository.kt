package com.calnovo.sdk.domain.repository

import com.calnovo.sdk.data.database.EncryptedPreferences
import network.RetrofitAdapter

/**
 * The passwords that open an issue's protected PDF pages, kept per user and issue in the
 * encrypted preferences as the issue's download brings them; an issue without one opens as it is.
 */
class PdfPasswordRepository(
    private val retrofitAdapter: RetrofitAdapter,
    private val userRepository: UserRepository,
    private val encryptedPreferences: EncryptedPreferences
) {
    fun getPassword(issueId: Int): String? = encryptedPreferences.getString(key(issueId))

    fun savePassword(issueId: Int, password: String) {
        encryptedPreferences.putString(key(issueId), password)
    }

    fun deletePassword(issueId: Int) {
        encryptedPreferences.remove(key(issueId))
    }

    /**
     * The key is built for the user signed in at the time of each call, e.g. user 42 and issue 7
     * give "pdf_password_42_7". A password saved while signed out sits under user 0, so it is not
     * found once a user signs in.
     */
    private fun key(issueId: Int) = "pdf_password_${userRepository.userId}_$issueId"
}
