/*
 * Wires the partial sign-up fragment. PartialSignUpPresenter is bound as SignUpPresenter, and the
 * Fragment is cast to SignUpView2, which is imported here as PartialSignUpView.
 */
package com.calnovo.baseapplication.user.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpPresenter
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView2 as PartialSignUpView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SignUpModule {

    @Binds
    fun bindPresenter(presenter: PartialSignUpPresenter): SignUpPresenter

    @Module
    companion object {
        /**
         * The fragment must implement SignUpView2; otherwise the cast throws ClassCastException
         * when this view is injected.
         */
        @Provides
        fun provideView(fragment: Fragment): PartialSignUpView = fragment as PartialSignUpView
    }
}
