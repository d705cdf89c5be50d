/*
 * Dagger module that maps the two story presenters to the interfaces their views use, and exposes
 * the hosting Fragment as both ArticlesView and PageView, so that the presenters and views can be
 * injected into each other.
 */
package com.calnovo.baseapplication.story.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesTabsPresenter
import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter
import com.calnovo.baseapplication.story.presentation.view.ArticlesView
import com.calnovo.baseapplication.story.presentation.view.PagePresenter
import com.calnovo.baseapplication.story.presentation.view.PageView
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface StoryBindingModule {

    @Binds
    fun bindPresenter(presenter: ArticlesTabsPresenter): ArticlesPresenter

    @Binds
    fun bindPagePresenter(presenter: ArticlesPagePresenter): PagePresenter

    companion object {

        /**
         * The cast is unchecked, so injection throws ClassCastException if the Fragment bound in
         * the graph does not implement ArticlesView. The same applies to PageView below.
         */
        @Provides
        fun provideView(fragment: Fragment): ArticlesView = fragment as ArticlesView

        @Provides
        fun providePageView(fragment: Fragment): PageView = fragment as PageView
    }
}
