/*
 * Dagger bindings for story search results. The bindings cover the story presenter, the fragment
 * as an Article results view, and the interactor's story search as the search function. The shared
 * SearchResultsPresenter is picked by the fragment's runtime type, so the same module serves both
 * the story and the publication fragments.
 */
package com.calnovo.baseapplication.search.di

import androidx.fragment.app.Fragment
import cf.Publication
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor
import com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsSearchFragment
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsPresenter
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment
import com.calnovo.baseapplication.search.presentation.view.fragment.results.StoriesResultsPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import article.Article
import javax.inject.Provider
import search.SearchFunction

@Module
internal interface StoriesResultsModule {
    /**
     * Any request for StoriesResultsPresenter gets the Article items presenter.
     */
    @Binds
    fun bindStoriesPresenter(presenter: SearchItemsPresenter<Article>): StoriesResultsPresenter
    companion object {
        /**
         * Takes Providers, so only the presenter for the matching fragment is created. For
         * example, a SearchStoriesFragment calls only storiesPresenter.get(). Any other fragment
         * type throws IllegalStateException from error().
         */
        @Provides
        fun providePresenter(
            fragment: Fragment,
            storiesPresenter: Provider<SearchItemsPresenter<Article>>,
            publicationsPresenter: Provider<SearchItemsPresenter<Publication>>
        ): SearchResultsPresenter = when (fragment) {
            is SearchStoriesFragment ->
                storiesPresenter.get() as SearchResultsPresenter
            is PublicationsSearchFragment ->
                publicationsPresenter.get() as SearchResultsPresenter
            else -> error("Invalid fragment type to inject search items presenter")
        }

        @Provides
        fun provideView(fragment: Fragment): SearchResultsView2<Article> {
            // The generic argument is erased, so only the SearchResultsView2 interface is checked
            // when this cast runs.
            return fragment as SearchResultsView2<Article>
        }

        /**
         * Points the injected search function at the interactor's story search.
         */
        @Provides
        fun provideSearchFunction(
            interactor: SearchResultsInteractor
        ): SearchFunction<List<Article>> = interactor::searchStories
    }
}
