package com.calnovo.sdk.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.presentation.reader.view.StoryViewContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The story page's view; an instance module, created per fragment component. */
@Module
@InstallIn(FragmentComponent::class)
class ReaderStoryModule {
    /**
     * Throws ClassCastException when the component's fragment is not a StoryViewContract.View.
     */
    @Provides
    fun provideView(fragment: Fragment): StoryViewContract.View = fragment as StoryViewContract.View
}
