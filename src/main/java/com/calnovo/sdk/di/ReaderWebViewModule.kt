/*
 * Hilt module in the view component that supplies the reader web view's View contract, taken from
 * the injected view, and a ReaderWebViewResourceManager built from the hosting activity.
 */
package com.calnovo.sdk.di

import android.app.Activity
import android.view.View
import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract
import com.calnovo.sdk.presentation.reader.view.util.ReaderWebViewResourceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent

/** The story web view's view contract and the screen resources it works with. */
@Module
@InstallIn(ViewComponent::class)
abstract class ReaderWebViewModule {
    companion object {
        @Provides
        fun provideView(view: View): ReaderWebViewContract.View = view as ReaderWebViewContract.View

        /**
         * The method has no scope annotation, so each injection gets a new resource manager for
         * the same activity.
         */
        @Provides
        fun provideReaderWebViewResourceManager(activity: Activity) = ReaderWebViewResourceManager(activity)
    }
}
