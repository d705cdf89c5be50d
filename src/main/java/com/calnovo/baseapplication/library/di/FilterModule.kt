/*
 * Dagger module for the filter screen that binds SortingPresenter as the LibrarySortPresenter and
 * supplies the injected Fragment as its FilterFragmentView.
 */
package com.calnovo.baseapplication.library.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.library.presentation.presenter.SortingPresenter
import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView
import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface FilterModule {

    @Binds
    fun bindPresenter(presenter: SortingPresenter): LibrarySortPresenter

    @Module
    companion object {
        @Provides
        fun provideView(fragment: Fragment): FilterFragmentView = fragment as FilterFragmentView
    }
}
