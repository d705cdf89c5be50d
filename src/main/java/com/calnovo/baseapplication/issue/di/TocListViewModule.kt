package com.calnovo.baseapplication.issue.di

import android.app.Activity
import contract.IssueMoreInfoView
import dagger.Module
import dagger.Provides

/**
 * Gives the table-of-contents presenter its view: the TOC activity.
 */
@Module
object TocListViewModule {
    /**
     * The activity must implement IssueMoreInfoView, or this cast throws.
     */
    @Provides
    fun provideView(activity: Activity): IssueMoreInfoView = activity as IssueMoreInfoView
}
