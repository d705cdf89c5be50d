package com.calnovo.sdk.domain.repository

/** Hands what a reader kept on the device without signing in (bookmarks, queued downloads) to an account. */
class OwnerMigrationRepository(private val databaseRepository: DatabaseRepository) {

    /**
     * Everything kept under NO_USER (0) moves to userId. The Int is whatever changeOwner returns.
     */
    fun migrateGuestData(userId: Long): Int = databaseRepository.changeOwner(UserRepository.NO_USER, userId)
}
