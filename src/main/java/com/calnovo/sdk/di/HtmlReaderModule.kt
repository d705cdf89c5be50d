package com.calnovo.sdk.di

import android.app.Activity
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.HtmlReaderPresenter
import com.calnovo.sdk.presentation.reader.util.Parameters
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The text (carousel) reader's view, presenter, story to open and end page. */
@Module
@InstallIn(ActivityComponent::class)
abstract class HtmlReaderModule {
    @Binds
    abstract fun bindPresenter(presenter: HtmlReaderPresenter): HtmlReaderContract.Presenter

    /**
     * The Boolean and Int below have no qualifier, so this component can hold no other plain
     * Boolean or Int binding.
     */
    companion object {
        /**
         * The cast throws ClassCastException unless the activity implements
         * HtmlReaderContract.View.
         */
        @Provides
        fun provideView(activity: Activity): HtmlReaderContract.View = activity as HtmlReaderContract.View

        /** The carousel ends on the thank-you-for-reading page. */
        @Provides
        fun provideHasThankYouPage(): Boolean = true

        /** The story the reader opens on; SdkNavigator.NO_STORY opens the issue from its start. */
        @Provides
        fun provideStoryId(activity: Activity): Int = activity.intent.getIntExtra(Parameters.STORY_ID, SdkNavigator.NO_STORY)
    }
}
