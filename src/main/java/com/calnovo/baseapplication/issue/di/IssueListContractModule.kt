package com.calnovo.baseapplication.issue.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import ef.IssueListContract

/**
 * Gives an issue list presenter its view: the list activity.
 */
@Module
object IssueListContractModule {
    /**
     * The activity must implement IssueListContract, or this cast throws.
     */
    @Provides
    fun provideIssueListContract(activity: Activity): IssueListContract = activity as IssueListContract
}
