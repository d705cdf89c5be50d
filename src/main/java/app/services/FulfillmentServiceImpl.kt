/*
 * Implements IssueSubscriptionService by forwarding each call to the fulfillment API, which is
 * obtained once from the RetrofitAdapter, and passing the response through unwrap.
 */
package app.services

import com.calnovo.services.api.FulfillmentApi
import com.calnovo.services.model.response.IssueSubscriptionsDto

import api.IssueSubscriptionService

import network.RetrofitAdapter

import result.unwrap

import javax.inject.Inject

class FulfillmentServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter
) : IssueSubscriptionService {

    private val api: FulfillmentApi = retrofitAdapter.fulfillmentApi()

    override suspend fun getIssueSubscriptions(userId: Long?, status: Int): List<IssueSubscriptionsDto> =
        api.getIssueSubscriptions(userId, status).unwrap()

    /**
     * Asks the filtered bundle endpoint for page 1 with a limit of 1.
     */
    override suspend fun getActiveSubscriptions(userId: Long): List<IssueSubscriptionsDto> =
        api.getFilteredBundleSubscriptions(accountId = userId, page = 1, limit = 1).unwrap()

    /**
     * Uses the filtered issue endpoint with the same page 1, limit 1 request.
     */
    override suspend fun getExpiredSubscriptions(userId: Long): List<IssueSubscriptionsDto> =
        api.getFilteredIssueSubscriptions(accountId = userId, page = 1, limit = 1).unwrap()
}
