/*
 * Forgot-password workflow backed by the user service. It requests a reset for the email, then
 * tracks the reset action, and returns empty collections for texts and auth options.
 */
package com.calnovo.baseapplication.user.domain.forgotpassword

import api.UserService
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthTextField
import analytics.CalnovoAnalyticsRepository
import javax.inject.Inject

class ZenithForgotPasswordInteractor @Inject constructor(
    private val authenticationService: UserService,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : ForgotPasswordInteractor {
    override suspend fun forgotPassword(email: String) {
        authenticationService.forgotPassword(email)
        calnovoAnalyticsRepository.trackAction(R.string.an_action_reset_password)
    }

    override fun overrideTexts() = emptyMap<AuthTextField,Int>()

    override fun getProperAuthOptions(): List<Int> =  emptyList()
}
