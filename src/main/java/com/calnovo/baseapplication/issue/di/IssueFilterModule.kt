package com.calnovo.baseapplication.issue.di

import androidx.fragment.app.Fragment
import cf.FilterType
import contract.FilterMenuView
import dagger.Module
import dagger.Provides

/**
 * Dagger wiring for the filter dialog: the filter types it was opened with.
 */
@Module
interface IssueFilterModule {

    @Module
    companion object {
        /**
         * The fragment must be the filter dialog (a FilterMenuView), or this cast throws.
         */
        @Provides
        fun provideFilterTypes(fragment: Fragment): List<@JvmSuppressWildcards FilterType>? =
            (fragment as FilterMenuView).filterTypes
    }
}
