package com.calnovo.sdk.article.domain

import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.domain.repository.ArticleRepository
import com.calnovo.sdk.domain.repository.FileSystemRepository
import com.calnovo.sdk.domain.repository.UserRepository
import java.io.File

/**
 * Loads an article for the article reader. A reader entitled to the issue gets the whole article;
 * anyone else gets the paywall preview while the metered paywall is on, and the article as a free
 * featured article while it is off. The text shown (the whole article or the preview) is kept in the articles folder
 * for the reader's web view.
 */
class ArticleInteractor(
    private val userRepository: UserRepository,
    private val articleRepository: ArticleRepository,
    private val fileSystemRepository: FileSystemRepository
) {
    suspend fun getArticleData(issueId: Int, articleId: Int, isMeteredPaywall: Boolean): ArticleInformation {
        val userId = userRepository.userId
        // A signed-out reader is never entitled, and && skips the entitlement lookup for them.
        val entitled = userRepository.isSignedIn && articleRepository.isEntitled(userId, issueId)
        // Everyone else gets the full article, with entitled=false when it is the free featured
        // case.
        val article = if (!entitled && isMeteredPaywall) {
            articleRepository.getPreview(issueId, articleId)
        } else {
            articleRepository.getFull(userId, issueId, articleId, entitled)
        }
        // The preview gets a minimal page of its title and excerpt.
        val text = when (article) {
            is ArticleInformation.Full -> article.content
            is ArticleInformation.Preview -> "<h1>${article.title}</h1><p>${article.excerpt}</p>"
        }
        // mkdirs returns false when the folder already exists, and the result is ignored.
        val dir = fileSystemRepository.getArticlesDir().apply { mkdirs() }
        // One file per issue and article, for example 12_345.html. A later load overwrites it.
        File(dir, "${article.issueId}_${article.id}.html").writeText(text)
        return article
    }
}
