/*
 * Hilt module in the activity component. The player's View is the current activity itself, and the
 * resource manager is built on the Application.
 */
package com.calnovo.sdk.tts.di

import android.app.Activity
import android.app.Application
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The text-to-speech player's view and messages; the TtsModule_Companion_* factories call these. */
@Module
@InstallIn(ActivityComponent::class)
abstract class TtsModule {
    companion object {
        /**
         * The cast throws ClassCastException if the activity does not implement
         * ArticlePlayerContract.View.
         */
        @Provides
        fun provideView(activity: Activity): ArticlePlayerContract.View = activity as ArticlePlayerContract.View

        @Provides
        fun provideArticlePlayerResourceManager(application: Application) = ArticlePlayerResourceManager(application)
    }
}
