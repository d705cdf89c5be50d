package com.calnovo.sdk.domain.repository

import android.content.SharedPreferences

/**
 * The user the reader SDK works for, kept in the SDK's preferences: 0 while nobody is signed in.
 * Downloads, bookmarks and their sync belong to this user.
 */
class UserRepository(val preferences: SharedPreferences) {

    /**
     * Reads NO_USER when the key is absent, which is also the case after signOut.
     */
    val userId: Long get() = preferences.getLong(KEY_USER_ID, NO_USER)

    val isSignedIn: Boolean get() = userId != NO_USER

    fun signIn(userId: Long) {
        // apply() writes to disk later, but userId reads the new value at once.
        preferences.edit().putLong(KEY_USER_ID, userId).apply()
    }

    fun signOut() {
        preferences.edit().remove(KEY_USER_ID).apply()
    }

    companion object {
        /**
         * A real user id of 0 would read as signed out.
         */
        const val NO_USER = 0L
        private const val KEY_USER_ID = "user_id"
    }
}
