/*
 * Wires the cover page for each fragment. CoverImagePresenter answers for
 * CoverImageContract.ViewActions. The hosting fragment itself, cast, serves as
 * CoverImageContract.View, so a fragment without that interface fails with ClassCastException.
 */
package com.calnovo.sdk.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.presentation.reader.CoverImagePresenter
import com.calnovo.sdk.presentation.reader.view.CoverImageContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The cover page's view and presenter. */
@Module
@InstallIn(FragmentComponent::class)
abstract class CoverImageModule {
    @Binds
    abstract fun bindPresenter(presenter: CoverImagePresenter): CoverImageContract.ViewActions

    companion object {
        @Provides
        fun provideReadAdView(fragment: Fragment): CoverImageContract.View = fragment as CoverImageContract.View
    }
}
