/*
 * Runs the validation methods of AuthenticationFormRules and PasswordRegexValidator on sample
 * inputs that should pass and fail.
 */
package com.calnovo.baseapplication.user.domain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthenticationFormRulesTest {

    /**
     * An object with empty overrides is enough, because validateEmail and validateNotEmpty are not
     * overridden and run as the interface defines them.
     */
    private val rules = object : AuthenticationFormRules {
        override fun getProperAuthOptions(): List<Int> = emptyList()
        override fun overrideTexts(): Map<AuthTextField, Int> = emptyMap()
    }

    @Test
    fun emailMustHaveTheFormOfAnAddress() {
        assertTrue(rules.validateEmail("reader@example.com"))
        assertFalse(rules.validateEmail(""))
        assertFalse(rules.validateEmail("reader@"))
        assertFalse(rules.validateEmail("reader example.com"))
    }

    @Test
    fun requiredFieldRejectsBlanks() {
        assertTrue(rules.validateNotEmpty("secret"))
        // Whitespace alone counts as empty.
        assertFalse(rules.validateNotEmpty("   "))
    }

    @Test
    fun passwordMustMatchTheWholeRule() {
        // The rule needs a letter, a digit and at least eight characters: garden2024 has all
        // three, garden is short and has no digit, and 12345678 has no letter.
        val rule = "^(?=.*[A-Za-z])(?=.*\\d).{8,}$"
        assertTrue(PasswordRegexValidator.validateRegex("garden2024", rule))
        assertFalse(PasswordRegexValidator.validateRegex("garden", rule))
        assertFalse(PasswordRegexValidator.validateRegex("12345678", rule))
    }
}
