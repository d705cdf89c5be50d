package com.calnovo.sdk.di

import android.app.Activity
import com.calnovo.sdk.SdkManagerEntryPoint
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.presentation.reader.util.Parameters
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

/** What both readers share: the issue they were opened on (intent extra Parameters.ISSUE_ID). */
@Module
@InstallIn(ActivityComponent::class)
class BaseReaderModule {

    /**
     * The issue as the device stores it; an issue not (yet) stored gives its bare ids, so the
     * reader can show its retry view and start the download.
     */
    @Provides
    fun provideIssueInformation(activity: Activity): IssueInformation {
        // Without the extra, the id is 0 and is looked up like any other.
        val issueId = activity.intent.getIntExtra(Parameters.ISSUE_ID, 0)
        val sdk = EntryPointAccessors.fromApplication(activity.applicationContext, SdkManagerEntryPoint::class.java)
        val database = sdk.databaseRepository()
        // Unknown issue: publication 0 and only the issue id, with no page or story counts read.
        val issue = database.getIssue(issueId) ?: return IssueInformation(0, issueId)
        // Page and story counts come from the stored rows at injection time.
        return IssueInformation(
            issue.publicationId, issue.issueId, issue.publicationName, issue.issueName, issue.coverImage,
            issue.hasPdf, issue.hasStories, issue.downloadStatus, database.getPages(issueId).size,
            database.getStories(issueId).size, issue.size, issue.downloadedAt
        )
    }
}
