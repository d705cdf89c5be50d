/*
 * Opens the article reader screen using the injected Application as the context, so callers need
 * no Activity. The article list, start position, issue, source screen and swipe input all go
 * through the reader's calling intent.
 */
package com.calnovo.sdk.article.navigator

import android.app.Application
import android.content.Intent
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import javax.inject.Inject

class ArticleNavigator @Inject constructor(private val application: Application) {
    fun navigateToArticles(
        issueArticleIdList: List<IssueArticleId>,
        position: Int,
        issueId: String?,
        sourceScreen: String,
        articleId: String?,
        input: ArticleSwipeInput?
    ) {
        val intent = ArticleReaderActivity.getCallingIntent(
            application,
            issueArticleIdList,
            position,
            issueId,
            sourceScreen,
            articleId,
            input
        )
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws. Assigning flags replaces any flags the calling intent already
        // carried.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }
}
