/*
 * Implements CheckoutService on top of the entitlement API, which is obtained once from the
 * RetrofitAdapter. It adds the injected projectId to each checkout request and passes every
 * response through unwrap.
 */
package app.services

import com.calnovo.services.api.EntitlementApi
import com.calnovo.services.model.response.AccessValidationsDto
import com.calnovo.services.model.response.CheckoutBodyDto

import api.CheckoutService

import network.RetrofitAdapter

import result.unwrap

import javax.inject.Inject
import javax.inject.Named

class EntitlementServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter,
    @Named("projectId") private val projectId: Int
) : CheckoutService {

    private val api: EntitlementApi = retrofitAdapter.entitlementApi()

    override suspend fun getCheckoutBody(
        issueId: Long,
        paymentType: Int,
        quantity: Int,
        renewable: Boolean
    ): CheckoutBodyDto {
        // Type is sent as the decimal string of paymentType and renewable as 1 or 0, so
        // paymentType 3 with renewable true gives type "3" and renewable 1.
        val body = CheckoutBodyDto(
            projectId = projectId,
            issueId = issueId,
            type = paymentType.toString(),
            quantity = quantity,
            renewable = if (renewable) 1 else 0
        )
        return api.checkout(body).unwrap()
    }

    override suspend fun accessValidation(userId: Long): List<AccessValidationsDto> =
        api.accessValidation(userId).unwrap()

    /**
     * Makes the same accessValidation request as the method above.
     */
    override suspend fun listAccessValidations(userId: Long): List<AccessValidationsDto> =
        api.accessValidation(userId).unwrap()
}
