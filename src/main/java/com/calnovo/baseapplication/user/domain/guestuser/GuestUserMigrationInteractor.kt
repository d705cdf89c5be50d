package com.calnovo.baseapplication.user.domain.guestuser

import analytics.CalnovoAnalyticsRepository
import com.calnovo.sdk.domain.repository.OwnerMigrationRepository
import user.UserManagerRepository

/**
 * After a sign-in, a restore or at start: what the reader kept on the device as a guest (bookmarks,
 * queued downloads) becomes the signed-in account's.
 */
class GuestUserMigrationInteractor(
    private val userManagerRepository: UserManagerRepository,
    private val ownerMigrationRepository: OwnerMigrationRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {

    /** Merges into the signed-in user; false when nobody is signed in or the guest had nothing. */
    suspend fun shouldMergeGuestUserEntitlements(screenName: String): Boolean {
        // For a guest nothing is migrated and nothing is tracked.
        if (!userManagerRepository.isUserLogged()) return false
        return mergeGuestUserEntitlements(screenName, userManagerRepository.getUserId())
    }

    suspend fun mergeGuestUserEntitlements(screenName: String, userId: Long): Boolean {
        // The result is a count of moved items. For example, 0 gives false and no event; 3 tracks
        // the merge with the screen name and gives true.
        val moved = ownerMigrationRepository.migrateGuestData(userId)
        if (moved > 0) calnovoAnalyticsRepository.trackAction(ACTION_GUEST_MERGE, mapOf(PARAM_SOURCE_SCREEN to screenName))
        return moved > 0
    }

    private companion object {
        const val ACTION_GUEST_MERGE = "guest_user_merge"
        const val PARAM_SOURCE_SCREEN = "source_screen"
    }
}
