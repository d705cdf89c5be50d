/*
 * Opens the issue's table-of-contents stories in the article reader at the tapped position, then
 * records the card click with its recommendation and list context.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import com.calnovo.sdk.R
import com.calnovo.sdk.article.domain.model.IssueArticleId
import source.ArticleSource

suspend fun MagazineProfilePresenter.tocStoryContinuation(
    position: Int,
    publicationId: Int,
    issueId: Int,
    recommendationId: String,
    listName: String,
    articleId: Int) {
  // Every story is paired with the same issueId, so the reader gets the whole list; e.g. stories
  // 5, 8, 9 in issue 42 become (42,5), (42,8), (42,9), and position selects where reading starts.
  val issueIds = tocStories.map { story -> IssueArticleId(issueId, story.id) }
  calnovoSdkInteractor.openArticles(issueIds, position, ArticleSource.TOC,
      tag = resources.getString(
          R.string.an_param_article_counter_cta_source_explore_issue_toc))
  // Tracking runs only after openArticles returns, so if opening throws, no click is recorded.
  magazineProfileInteractor.trackClickIssueProfileCard(
      publicationId, issueId, recommendationId, position, listName, view.sourceScreen, articleId)
}
