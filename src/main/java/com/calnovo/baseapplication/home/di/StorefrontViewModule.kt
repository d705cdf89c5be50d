package com.calnovo.baseapplication.home.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.home.presentation.view.StorefrontView
import dagger.Module
import dagger.Provides

@Module
internal interface StorefrontViewModule {
    /**
     * The provides method sits in the companion because an interface module is never instantiated.
     */
    companion object {
        /** The storefront fragment as its presenter's view; any other fragment fails the cast. */
        @Provides
        fun provideView(fragment: Fragment): StorefrontView = fragment as StorefrontView
    }
}
