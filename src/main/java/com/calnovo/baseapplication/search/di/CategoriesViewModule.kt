/*
 * Dagger module that supplies the injected fragment as a CategoriesView by casting it, so
 * injection fails if the fragment lacks that interface.
 */
package com.calnovo.baseapplication.search.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesView
import dagger.Module
import dagger.Provides

@Module
internal interface CategoriesViewModule {
    companion object {
        @Provides
        fun provideView(fragment: Fragment): CategoriesView = fragment as CategoriesView
    }
}
