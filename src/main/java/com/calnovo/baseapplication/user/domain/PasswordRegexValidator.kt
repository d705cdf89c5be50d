package com.calnovo.baseapplication.user.domain

/**
 * Checks a password against a rule given as a regular expression (the app's `password_rule`).
 */
object PasswordRegexValidator {

    /** True when the whole password matches [regex]. */
    fun validateRegex(password: String, regex: String): Boolean = Regex(regex).matches(password)
}
