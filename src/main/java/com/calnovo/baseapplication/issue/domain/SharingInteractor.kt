package com.calnovo.baseapplication.issue.domain

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import android.content.Context
import com.calnovo.sdk.ShareActionListener
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import reflection.ReflectionManager
import share.ShareEntity
import sharing.SharingConfigurationRepository
import sharing.SharingRepository
import sharing.SharingRepositoryImpl

/**
 * The app's sharing: magazines and articles go out as links on the app's web address
 * (R.string.external_url); a shared article carries where it was opened from. The reader SDK
 * shares its articles through it.
 */
class SharingInteractor(
    private val reflectionManager: ReflectionManager,
    private val configurationRepository: ConfigurationRepository,
    private val sharingConfigurationRepository: SharingConfigurationRepository,
    private val analyticsRepository: CalnovoAnalyticsRepository,
    private val application: Application
) : ShareActionListener {

    /**
     * Articles shared from the reader SDK take the same path as in-app shares. When no article
     * source is stored, the share goes out with a null source.
     */
    override fun onShareClicked(context: Context, shareEntity: ShareEntity) = shareArticle(
        context, shareEntity.publicationId, shareEntity.issueId, shareEntity.articleId,
        shareEntity.articleName, shareEntity.publicationName
    )

    /**
     * Each call builds a new repository and reads the web address from resources again; nothing is
     * kept between shares.
     */
    fun getSharingRepository(): SharingRepository =
        SharingRepositoryImpl(application.getString(R.string.external_url), analyticsRepository)

    /** An article being read: its source is the screen it was last opened from. */
    fun shareArticle(
        context: Context,
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        articleName: String,
        publicationName: String
    ) = getSharingRepository().shareArticle(
        context, publicationId, issueId, articleId, articleName, publicationName,
        sharingConfigurationRepository.getArticleSource()?.name
    )
}
