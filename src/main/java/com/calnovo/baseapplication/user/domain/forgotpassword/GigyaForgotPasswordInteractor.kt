/*
 * Forgot-password workflow backed by the Gigya account service. It sends a reset request for the
 * email and then tracks an analytics action. It also gives the screen Gigya-specific texts and a
 * success message.
 */
package com.calnovo.baseapplication.user.domain.forgotpassword

import api.GigyaAccountService
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthTextField
import analytics.CalnovoAnalyticsRepository
import javax.inject.Inject

class GigyaForgotPasswordInteractor @Inject constructor(
    private val gigyaAuthenticationService: GigyaAccountService,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) : ForgotPasswordInteractor {

    /**
     * The action is tracked only when the service call returns without throwing.
     */
    override suspend fun forgotPassword(email: String) {
        gigyaAuthenticationService.forgotPassword(email)
        calnovoAnalyticsRepository.trackAction(R.string.an_action_reset_password)
    }

    override fun getProperAuthOptions(): List<Int> = emptyList()

    override fun overrideTexts(): HashMap<AuthTextField, Int> {
        return hashMapOf(
            Pair(AuthTextField.Title, R.string.gigya_forgot_password_title),
            Pair(AuthTextField.Text, R.string.gigya_forgot_password_text),
            Pair(AuthTextField.EmailTipField, R.string.gigya_email_hint),
            Pair(AuthTextField.Submit, R.string.gigya_forgot_password_submit),
            Pair(AuthTextField.CheckEmail, R.string.gigya_forgot_password_check_email)
        )
    }

    /**
     * Reuses the check-email text that is also mapped in overrideTexts, replacing the interface's
     * default of null.
     */
    override fun overridePasswordSuccessMessage(): Int? = R.string.gigya_forgot_password_check_email
}
