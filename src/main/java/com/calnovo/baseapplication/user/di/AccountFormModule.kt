/*
 * Wires the sign-in, sign-up and forgot-password forms for a fragment-level Dagger graph. The
 * three interactor providers read ConfigurationRepository.isGigyaEnabled each time they are
 * called, then create only the chosen implementation through its Provider. The view contracts come
 * from casting the Fragment bound in the graph, so the hosting fragment must implement each
 * contract that a consumer asks for. The presenter bindings map concrete presenters onto the
 * interfaces the fragments call.
 */
package com.calnovo.baseapplication.user.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.user.domain.forgotpassword.ForgotPasswordInteractor
import com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor
import com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor
import com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor
import com.calnovo.baseapplication.user.domain.signin.SignInInteractor
import com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor
import com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor
import com.calnovo.baseapplication.user.domain.signup.SignUpInteractor
import com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor
import com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenter
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInOptionsPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.AuthViewTypePresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInContract
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView
import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView
import configuration.ConfigurationRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
interface AccountFormModule {

    @Binds
    fun bindSignInPresenter(presenter: SignInOptionsPresenter): AuthViewTypePresenter

    /**
     * The return type is written in full because the imported presenter class has the same simple
     * name, ForgotPasswordPresenter, as this fragment-package interface.
     */
    @Binds
    fun bindForgotPasswordPresenter(presenter: ForgotPasswordPresenter): com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordPresenter

    @Module
    companion object {
        /**
         * When isGigyaEnabled is true this returns the Gigya interactor, and when it is false it
         * returns the Zenith one. Provider.get() defers construction, so the unchosen
         * implementation is not built by this call. The same pattern is used for sign-up and
         * forgot-password below.
         */
        @Provides
        fun provideSignInInteractor(
            configuration: ConfigurationRepository,
            zenithSignInInteractor: Provider<ZenithSignInInteractor>,
            gigyaSignInInteractor: Provider<GigyaSignInInteractor>
        ): SignInInteractor = if (configuration.isGigyaEnabled) gigyaSignInInteractor.get() else zenithSignInInteractor.get()

        @Provides
        fun provideSignUpInteractor(
            configuration: ConfigurationRepository,
            zenithSignUpInteractor: Provider<ZenithSignUpInteractor>,
            gigyaSignUpInteractor: Provider<GigyaSignUpInteractor>
        ): SignUpInteractor = if (configuration.isGigyaEnabled) gigyaSignUpInteractor.get() else zenithSignUpInteractor.get()

        @Provides
        fun provideForgotPasswordInteractor(
            configuration: ConfigurationRepository,
            zenithForgotPasswordInteractor: Provider<ZenithForgotPasswordInteractor>,
            gigyaForgotPasswordInteractor: Provider<GigyaForgotPasswordInteractor>
        ): ForgotPasswordInteractor =
            if (configuration.isGigyaEnabled) gigyaForgotPasswordInteractor.get() else zenithForgotPasswordInteractor.get()

        /**
         * This is an unchecked cast: if the injected Fragment does not implement SignInContract,
         * provision throws ClassCastException at runtime.
         */
        @Provides
        fun provideSignInContract(fragment: Fragment): SignInContract = fragment as SignInContract

        @Provides
        fun provideSignUpContract(fragment: Fragment): SignUpView = fragment as SignUpView

        @Provides
        fun provideForgotPasswordContract(fragment: Fragment): ForgotPasswordView = fragment as ForgotPasswordView

        /**
         * Returns the fragment as ZenithSignUpView. Requests for any of the four contracts in this
         * module resolve to the same fragment object.
         */
        @Provides
        fun provideSignInFormContract(fragment: Fragment): ZenithSignUpView = fragment as ZenithSignUpView
    }
}
