/*
 * Declares the callbacks that drive a sign-up screen: authentication success and failure, and one
 * callback for each form problem, such as empty names, mismatched passwords, a bad email or a bad
 * password format. It also covers the consent state, showing or hiding extra sign-up options, and
 * legal information given as title and message resource ids. It restates several inherited loading
 * and error members and supplies the source screen and the text view references.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import com.calnovo.baseapplication.base.presentation.view.BaseView
import com.calnovo.baseapplication.base.presentation.view.BaseView2
import com.calnovo.baseapplication.base.presentation.view.TextOverridingView
import com.calnovo.baseapplication.user.domain.AuthTextField

interface SignUpView : BaseView, BaseView2, TextOverridingView {
    fun onSuccess()
    fun onAuthenticationFailed(errorCode: String, errorMessage: String)
    fun trackScreen()
    fun getSourceScreen(): String
    fun firstNameEmpty()
    fun lastNameEmpty()
    fun passwordsMismatch()
    fun incorrectEmail()
    fun incorrectPasswordFormat()
    fun checkConsent(isConsentChecked: Boolean)
    fun addExtraSignUpOptions(optionList: List<Int>)
    fun showLegalInformation(titleRes: Int, messageRes: Int)
    fun showPublisherLegalInformation(titleRes: Int, messageRes: Int)
    fun hideExtraSignUpOptions()
    override fun getTextViewRefs(): Map<AuthTextField, Int>
    override fun showLoading(isLoading: Boolean)
    override fun hideLoading()
    override fun onUnexpectedError()
    override fun onNetworkError()
}
