/*
 * Provides BaseView3 in fragment scope by casting the injected Fragment. A fragment in this
 * component that is not a BaseView3 throws ClassCastException when the view is requested.
 */
package com.calnovo.baseapplication.base.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.base.presentation.view.BaseView3
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The read-latest-issue dialog: its view is the dialog fragment itself. */
@Module
@InstallIn(FragmentComponent::class)
abstract class BaseViewModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): BaseView3 = fragment as BaseView3
    }
}
