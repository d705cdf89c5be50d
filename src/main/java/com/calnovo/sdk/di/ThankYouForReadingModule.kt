/*
 * Hilt module for the fragment component that gives the end-of-issue page its presenter, as
 * ViewActions, and its View, taken from the fragment.
 */
package com.calnovo.sdk.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The end-of-issue page's view and presenter. */
@Module
@InstallIn(FragmentComponent::class)
abstract class ThankYouForReadingModule {
    @Binds
    abstract fun bindPresenter(presenter: ThankYouForReadingPresenter): ThankYouForReadingContract.ViewActions

    companion object {
        /**
         * The cast fails at injection if the fragment does not implement
         * ThankYouForReadingContract.View.
         */
        @Provides
        fun provideView(fragment: Fragment): ThankYouForReadingContract.View = fragment as ThankYouForReadingContract.View
    }
}
