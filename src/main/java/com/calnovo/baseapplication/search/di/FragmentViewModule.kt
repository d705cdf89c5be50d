/*
 * Dagger module that supplies the injected fragment as a SearchView2 by casting it, so injection
 * fails on other fragments.
 */
package com.calnovo.baseapplication.search.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2
import dagger.Module
import dagger.Provides

@Module
internal interface FragmentViewModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): SearchView2 = fragment as SearchView2
    }
}
