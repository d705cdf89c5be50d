/*
 * Wires the page reader for each activity. PdfReaderPresenterImpl answers for
 * PdfReaderContract.ViewActions. The hosting activity itself, cast, serves as
 * PdfReaderContract.View, so an activity without that interface fails with ClassCastException.
 */
package com.calnovo.sdk.di

import android.app.Activity
import com.calnovo.sdk.presentation.reader.PdfReaderPresenterImpl
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The page (PDF replica) reader's view and presenter. */
@Module
@InstallIn(ActivityComponent::class)
abstract class PdfReaderModule {
    @Binds
    abstract fun bindPresenter(presenter: PdfReaderPresenterImpl): PdfReaderContract.ViewActions

    companion object {
        @Provides
        fun provideView(activity: Activity): PdfReaderContract.View = activity as PdfReaderContract.View
    }
}
