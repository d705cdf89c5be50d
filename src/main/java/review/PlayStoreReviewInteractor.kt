package review

import reviewflow.ReviewFlowManager
import user.UserManagerRepository

/**
 * Asks a signed-in reader for a store review once they have opened enough issues and articles
 * (the reader counts each opening); the count starts again after each request.
 */
class PlayStoreReviewInteractor(
    private val reviewFlowManager: ReviewFlowManager,
    private val userManagerRepository: UserManagerRepository
) {

    fun requestReviewIfNeeded() {
        // Signed-out readers are never asked, and their count is left as it is.
        if (userManagerRepository.isUserLogged() &&
            userManagerRepository.getPlayStoreReviewCount() >= READINGS_BEFORE_REVIEW
        ) {
            // The count is reset before the request, so even a failed launch waits for five more
            // readings.
            userManagerRepository.resetPlayStoreReviewCount()
            reviewFlowManager.launchReviewFlow()
        }
    }

    companion object {
        const val READINGS_BEFORE_REVIEW = 5
    }
}
