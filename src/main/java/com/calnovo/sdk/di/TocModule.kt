/*
 * Hilt module in the view component that binds the table of contents presenter to
 * TocContract.ViewActions and supplies the injected view as its View.
 */
package com.calnovo.sdk.di

import android.view.View
import com.calnovo.sdk.presentation.reader.view.TocContract
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent

/** The table of contents overlay's view and presenter. */
@Module
@InstallIn(ViewComponent::class)
abstract class TocModule {
    @Binds
    abstract fun bindPresenter(presenter: TocPresenter): TocContract.ViewActions

    companion object {
        /**
         * JvmName sets the JVM name of this provider method. The cast throws at injection if the
         * view does not implement TocContract.View.
         */
        @Provides
        @JvmName("provideView\$reader_release")
        fun provideView(view: View): TocContract.View = view as TocContract.View
    }
}
