/*
 * Declares suspend calls for a recommendation backend: per-user updates on issues, event tracking,
 * and recommendations for a source issue. User ids are Int in most calls, String in markIssuesRead
 * and reportIssue, and nullable only in updateProgress.
 */
package app.api

import app.recommendations.IssueRecommendation

interface YuspRepository {

    suspend fun refresh(userId: Int)

    suspend fun updateProgress(issueId: Int, userId: Int?, progress: Int)

    suspend fun updateRating(issueId: Int, userId: Int, rating: Double, message: String)

    suspend fun markIssuesRead(userId: String, issueIds: List<Int>)

    suspend fun postRating(issueId: Int, rating: Double, message: String, userId: Int)

    suspend fun removeIssue(userId: Int, issueId: Int)

    suspend fun reportIssue(userId: String, issueId: Int, reason: String)

    /** The reader's reactions, sent for the user of the last [refresh]. */
    suspend fun trackRecClickEvent(scenarioId: String, publicationId: Int, recommendationId: String)

    suspend fun trackBuyEvent(publicationId: Int, issueId: Int, issuePrice: Double, currencyCode: String)

    suspend fun trackSubscribeEvent(publicationId: Int, priceSubscription: Double, currencyCode: String, credits: Int)

    suspend fun trackReadEvent(publicationId: Int, issueId: Int)

    /**
     * limit defaults to 1, but issueState has no default and comes after it, so a call that omits
     * limit must pass issueState by name.
     */
    suspend fun getIssueRecommendations(
        sourceIssueId: Int,
        limit: Int = 1,
        issueState: String,
        offset: Int? = null,
        issueType: Int? = null
    ): List<IssueRecommendation>
}
