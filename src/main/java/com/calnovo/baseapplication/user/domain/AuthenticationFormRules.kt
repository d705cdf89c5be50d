package com.calnovo.baseapplication.user.domain

import androidx.core.util.PatternsCompat

/**
 * Rules shared by the sign-in, sign-up and forgot-password forms, and what a sign-in strategy
 * changes in them.
 */
interface AuthenticationFormRules {

    /** An email is valid when it is not blank and has the form of an address. */
    fun validateEmail(email: String): Boolean =
        email.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** A required field passes when it has something other than blanks. */
    fun validateNotEmpty(text: String): Boolean = text.isNotBlank()

    /** The view types of the extra auth options the form shows; empty shows them all. */
    fun getProperAuthOptions(): List<Int>

    /** The texts the strategy replaces, field to string resource; empty keeps the defaults. */
    fun overrideTexts(): Map<AuthTextField, Int>
}
