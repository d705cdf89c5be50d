package tracking

/** Records follow changes of titles (the favourites list). */
interface FollowItemTracker {
    /**
     * Only unfollowing is tracked; following is not recorded here.
     */
    fun trackUnfollow(publicationId: Int)
}
