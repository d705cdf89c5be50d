/*
 * Runs the change-password flow. It reads the stored current user and sends that user's id with
 * both passwords to the user service. It then stores the returned user and records an analytics
 * action. Helper methods let a form check that the confirmation matches, check the password
 * against a regex and get the rule text resource.
 */
package com.calnovo.baseapplication.user.domain.changepassword

import api.UserService
import com.horticulture.magazine.R
import com.calnovo.baseapplication.domain.mapper.convertUserResponseDto
import com.calnovo.baseapplication.user.domain.PasswordRegexValidator
import database.AuthenticationDatabaseRepository
import analytics.CalnovoAnalyticsRepository
import javax.inject.Inject

class ChangePasswordInteractor @Inject constructor(
    private val authenticationService: UserService,
    private val authenticationDatabaseRepository: AuthenticationDatabaseRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository
) {
    suspend fun changePassword(oldPassword: String, newPassword: String) {
        val user = authenticationDatabaseRepository.getCurrentUser()
        // If this call throws, the stored user stays unchanged and nothing is tracked, because the
        // later steps never run.
        val newUser = authenticationService.changePassword(user.id, oldPassword, newPassword)
        authenticationDatabaseRepository.saveUser(newUser.convertUserResponseDto())
        trackingActionChangePassword()
    }

    /**
     * The comparison is exact and case-sensitive, so two empty strings count as a match.
     */
    fun matchPasswords(password: String, passwordConfirmation: String): Boolean =
        password == passwordConfirmation

    fun validatePassword(password: String, regex: String): Boolean =
        PasswordRegexValidator.validateRegex(password, regex)

    fun passwordValidationRule(): Int = R.string.password_rule

    private fun trackingActionChangePassword() {
        calnovoAnalyticsRepository.trackAction(R.string.an_action_change_password)
    }
}
