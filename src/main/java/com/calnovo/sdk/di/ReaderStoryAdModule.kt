/*
 * Hilt module for the fragment component that binds the story ad page's presenter to its
 * ViewActions contract and supplies the hosting fragment as its View.
 */
package com.calnovo.sdk.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.presentation.reader.StoryAdViewPresenter
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The ad page's view and presenter. */
@Module
@InstallIn(FragmentComponent::class)
abstract class ReaderStoryAdModule {
    @Binds
    abstract fun bindPresenter(presenter: StoryAdViewPresenter): StoryAdViewContract.ViewActions

    companion object {
        /**
         * The cast throws ClassCastException at injection if the fragment does not implement
         * StoryAdViewContract.View.
         */
        @Provides
        fun provideView(fragment: Fragment): StoryAdViewContract.View = fragment as StoryAdViewContract.View
    }
}
