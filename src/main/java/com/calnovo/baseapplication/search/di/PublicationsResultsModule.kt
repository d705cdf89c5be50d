/*
 * Dagger bindings for publication search results: the fragment is supplied as the results view,
 * and the interactor's publication search is supplied as the search function.
 */
package com.calnovo.baseapplication.search.di

import androidx.fragment.app.Fragment
import cf.Publication
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2
import dagger.Module
import dagger.Provides
import search.SearchFunction

@Module
internal interface PublicationsResultsModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): SearchResultsView2<Publication> {
            // The type argument is erased, so at runtime this cast only checks that the fragment
            // is a SearchResultsView2.
            return fragment as SearchResultsView2<Publication>
        }

        /**
         * A method reference ties the injected function to this interactor instance, so each call
         * runs the interactor's newsstand lookup.
         */
        @Provides
        fun provideSearchFunction(
            interactor: SearchResultsInteractor
        ): SearchFunction<List<Publication>> = interactor::searchPublications
    }
}
