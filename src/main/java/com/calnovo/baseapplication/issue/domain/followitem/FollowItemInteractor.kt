package com.calnovo.baseapplication.issue.domain.followitem

import api.NewsstandService
import com.calnovo.services.model.response.GenericResourceRequestDto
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

    /** Adds the title to the user's followed titles. */
    suspend fun follow(publicationId: Int): Boolean = newsstandService.addFollowedItem(
        newsstandsDatabaseRepository.getNewsstandInfo().id,
        userManagerRepository.getUserId(),
        listOf(GenericResourceRequestDto(RESOURCE_TYPE, publicationId.toString()))
    ).any { it.resourceId == publicationId.toString() }

    /** Whether the signed-in user follows the title; a guest follows nothing. */
    suspend fun isFollowed(publicationId: Int): Boolean = userManagerRepository.isUserLogged() &&
        newsstandService.getFollowedItems(
            newsstandsDatabaseRepository.getNewsstandInfo().id, userManagerRepository.getUserId(), null, null
        ).any { it.resourceId == publicationId.toString() }

    /** Removes the title from the user's followed titles; the backend takes titles by id. */
    suspend fun unfollow(publicationId: Int): Boolean {
        // The newsstand and user ids are read on every call, so a change of user between calls is
        // picked up.
        val removed = newsstandService.deleteFollowedItem(
            newsstandsDatabaseRepository.getNewsstandInfo().id,
            userManagerRepository.getUserId(),
            listOf(publicationId.toString())
        )
        // The unfollow is tracked whatever the backend returned, but only once the call returns; a
        // call that throws tracks nothing.
        followItemTracker.trackUnfollow(publicationId)
        return removed
    }

    private companion object {
        /**
         * Sent with follow only; unfollow sends bare ids. Ids go as strings, e.g. 42 as "42", and
         * follow's result is matched the same way.
         */
        const val RESOURCE_TYPE = "publication"
    }
}
