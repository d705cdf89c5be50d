package com.calnovo.baseapplication.user.domain.forgotpassword

import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.AuthenticationFormRules

/**
 * workflow of the Forgot password screen
 * */
interface ForgotPasswordInteractor : AuthenticationFormRules {

    /**
     * Implementations send the request first and record the analytics action only if it returns
     * without throwing.
     */
    suspend fun forgotPassword(email: String)

    /**
     * Some signing strategies support only specific signing options(g+, fb, twitter, email).
     * Auth fragment can be in two modes: all signing options are rendered, or only options you need.
     * Define in this method your auth options fo example: listOf(FACEBOOK_AUTH,TWITTER_AUTH)
     * */
    override fun getProperAuthOptions(): List<Int>


    /**
     * Some signing strategies support only semi-validation(empty email - return empty list)
     * Auth fragment can be in two modes: all views are rendered(empty map), or only some views using map<AuthTextField,String-res>
     * Define in this method your auth options fo example: mapOf(Pair(AuthTextField.TITLE, R.string.title))
     * */
    override fun overrideTexts(): Map<AuthTextField, Int>

    /**
     * String resource shown after a successful request, or null for the default message.
     * */
    fun overridePasswordSuccessMessage(): Int? = null
}
