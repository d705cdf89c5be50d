/*
 * Declares suspending checkout calls: fetching the checkout body for one issue, with a recheck
 * flag, and listing access validations either by validation id or by account id.
 */
package api

import com.calnovo.services.model.response.AccessValidationsDto
import com.calnovo.services.model.response.CheckoutBodyDto

interface CheckoutService {

    suspend fun getCheckoutBody(
        issueId: Long,
        clientId: Int,
        cid: Int,
        shouldRecheck: Boolean
    ): CheckoutBodyDto

    suspend fun accessValidation(
        access_validation_id: Long
    ): List<AccessValidationsDto>

    suspend fun listAccessValidations(
        account_id: Long
    ): List<AccessValidationsDto>

}
