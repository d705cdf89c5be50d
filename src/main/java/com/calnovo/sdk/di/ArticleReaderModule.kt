/*
 * Wires the article reader for each activity. ArticleReaderPresenter is handed out wherever
 * ArticleReaderContract.Presenter is asked for. The hosting activity itself, cast, serves as the
 * View, so an activity lacking that interface fails with ClassCastException.
 */
package com.calnovo.sdk.di

import android.app.Activity
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The article reader's view and presenter. */
@Module
@InstallIn(ActivityComponent::class)
abstract class ArticleReaderModule {
    @Binds
    abstract fun bindPresenter(presenter: ArticleReaderPresenter): ArticleReaderContract.Presenter

    companion object {
        @Provides
        fun provideView(activity: Activity): ArticleReaderContract.View = activity as ArticleReaderContract.View
    }
}
