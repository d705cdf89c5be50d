/*
 * Declares suspending subscription lookups, either by an optional product reference and Int
 * account id, or as active and expired lists keyed by a Long account id.
 */
package api

import com.calnovo.services.model.response.IssueSubscriptionsDto

interface IssueSubscriptionService {
    suspend fun getIssueSubscriptions(
        productReference: Long?,
        accountId: Int
    ): List<IssueSubscriptionsDto>
    suspend fun getActiveSubscriptions(accountId: Long): List<IssueSubscriptionsDto>
    suspend fun getExpiredSubscriptions(accountId: Long): List<IssueSubscriptionsDto>
}
