package com.calnovo.baseapplication.issue.domain.followitem

import api.NewsstandService
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import tracking.FollowItemTracker
import user.UserManagerRepository

/** Follow changes of a title for the signed-in user, in the user's newsstand. */
class FollowItemInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val userManagerRepository: UserManagerRepository,
    private val followItemTracker: FollowItemTracker
) {

    /** Removes the title from the user's followed titles; the backend takes titles by id. */
    suspend fun unfollow(publicationId: Int): Boolean {
        val removed = newsstandService.deleteFollowedItem(
            newsstandsDatabaseRepository.getNewsstandInfo().id,
            userManagerRepository.getUserId(),
            listOf(publicationId.toString())
        )
        followItemTracker.trackUnfollow(publicationId)
        return removed
    }
}
