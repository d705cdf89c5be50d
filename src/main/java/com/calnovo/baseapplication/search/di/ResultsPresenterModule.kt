/*
 * Dagger bindings for the results screen: SearchResultsPresenter fills any request for
 * SearchScreenPresenter, and the fragment is cast to ResultsFragmentView.
 */
package com.calnovo.baseapplication.search.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentView
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchScreenPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface ResultsPresenterModule {
    @Binds
    fun bindPresenter(presenter: SearchResultsPresenter): SearchScreenPresenter
    companion object {
        @Provides
        @JvmName("provideView\$app_release")
        internal fun provideView(fragment: Fragment): ResultsFragmentView {
            return fragment as ResultsFragmentView
        }
    }
}
