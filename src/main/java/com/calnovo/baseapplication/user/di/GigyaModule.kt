/*
 * Exposes the Gigya SDK and the account service built on it. GigyaAuthenticationServiceImpl is
 * bound as GigyaAccountService, and the SDK instance comes from Gigya.getInstance().
 */
package com.calnovo.baseapplication.user.di

import androidx.fragment.app.Fragment
import api.GigyaAccountService
import app.services.GigyaAuthenticationServiceImpl
import com.gigya.android.sdk.Gigya
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInContract
import com.calnovo.services.model.response.GigyaAccountDto
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface GigyaModule {

    @Binds
    fun bindGigyaAuthenticationService(service: GigyaAuthenticationServiceImpl): GigyaAccountService

    @Module
    companion object {
        /**
         * The cast fixes the SDK's generic account type to GigyaAccountDto for consumers. Generic
         * arguments are erased at runtime, so the type argument is not checked when the cast is
         * made.
         */
        @Provides
        fun provideGigyaInstance(): Gigya<GigyaAccountDto> = Gigya.getInstance() as Gigya<GigyaAccountDto>

        @Provides
        fun provideSignInContract(fragment: Fragment): SignInContract = fragment as SignInContract
    }
}
