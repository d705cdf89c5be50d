/*
 * Sends each user action to the recommendation API as one event through the private event helper,
 * and reads recommendations from the same API. The userId field is the state shared across calls.
 * refresh sets it, the track methods send only once it is set, and getIssueRecommendations passes
 * it along even when it is null. Methods that take a user id as a parameter send that id instead
 * of the stored one.
 */
package yusp

import app.api.YuspRepository
import app.recommendations.IssueRecommendation
import com.calnovo.services.api.YuspApi
import errors.handleServiceCall
import network.RetrofitAdapter
import result.data
import javax.inject.Inject

/**
 * YuspRepository over the recommendation service: every call is an event of the user about an
 * issue (or a publication); recommendations and the track events are for the user of the last
 * refresh.
 */
class YuspRepositoryImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter
) : YuspRepository {

    private val api: YuspApi = retrofitAdapter.yuspApi()

    /**
     * Volatile, so the id set by refresh on one thread is seen by track calls running on another;
     * it stays null until the first refresh.
     */
    @Volatile
    private var userId: String? = null

    override suspend fun refresh(userId: Int) {
        this.userId = userId.toString()
        // A refresh event carries no issue id, only the user.
        event("refresh", userId.toString(), null)
    }

    override suspend fun updateProgress(issueId: Int, userId: Int?, progress: Int) =
        event("progress", userId?.toString(), issueId, progress.toString())

    override suspend fun updateRating(issueId: Int, userId: Int, rating: Double, message: String) =
        event("rating", userId.toString(), issueId, rating.toString(), message)

    /**
     * Sends one read event per issue id, one after another; an empty list sends nothing.
     */
    override suspend fun markIssuesRead(userId: String, issueIds: List<Int>) =
        issueIds.forEach { event("read", userId, it) }

    override suspend fun postRating(issueId: Int, rating: Double, message: String, userId: Int) =
        event("rating", userId.toString(), issueId, rating.toString(), message)

    override suspend fun removeIssue(userId: Int, issueId: Int) =
        event("remove", userId.toString(), issueId)

    /**
     * The reason goes in the message slot, and the value slot stays null.
     */
    override suspend fun reportIssue(userId: String, issueId: Int, reason: String) =
        event("report", userId, issueId, message = reason)

    // The reader's reactions are sent for the user of the last refresh; before one (a guest) nothing is sent.
    override suspend fun trackRecClickEvent(scenarioId: String, publicationId: Int, recommendationId: String) {
        userId?.let { event("click", it, null, scenarioId, recommendationId, publicationId) }
    }

    override suspend fun trackBuyEvent(publicationId: Int, issueId: Int, issuePrice: Double, currencyCode: String) {
        userId?.let { event("buy", it, issueId, issuePrice.toString(), currencyCode, publicationId) }
    }

    override suspend fun trackSubscribeEvent(publicationId: Int, priceSubscription: Double, currencyCode: String, credits: Int) {
        // The value slot holds the price, and the message joins the currency and credits with a
        // space; for example, EUR with 12 credits gives "EUR 12".
        userId?.let { event("subscribe", it, null, priceSubscription.toString(), "$currencyCode $credits", publicationId) }
    }

    override suspend fun trackReadEvent(publicationId: Int, issueId: Int) {
        // Goes through markIssuesRead, so a tracked read reaches the API as the same "read" event
        // as a direct one.
        userId?.let { markIssuesRead(it, listOf(issueId)) }
    }

    override suspend fun getIssueRecommendations(
        sourceIssueId: Int,
        limit: Int,
        issueState: String,
        offset: Int?,
        issueType: Int?
    ): List<IssueRecommendation> = handleServiceCall {
        // This is the field, not a parameter, so before any refresh the request goes out with a
        // null user id.
        api.getRecommendations(sourceIssueId, userId, limit, issueState, offset, issueType).data()
    }

    private suspend fun event(
        type: String,
        userId: String?,
        issueId: Int?,
        value: String? = null,
        message: String? = null,
        publicationId: Int? = null
    ) {
        // Every event uses one argument order: type, user, issue, value, message, publication.
        // Slots a caller leaves out are sent as null.
        handleServiceCall { api.postEvent(type, userId, issueId, value, message, publicationId).data() }
    }
}
