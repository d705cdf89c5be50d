package com.calnovo.baseapplication.initialization.data.repository

import android.app.Application
import android.content.Context
import android.content.Intent
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.baseapplication.issue.domain.SharingInteractor
import com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.ConversionBoxActionListener
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import network.ApiSettings
import readerinitialization.CalnovoReaderInitializationRepository
import resources.ResourcesRepository
import user.UserManagerRepository

/**
 * Starts the reader SDK against the app's backend address and project, with the articles' swipe
 * loading more from the explore lists, the reader's articles shared the app's way, and an article's
 * conversion box (or its paywall's unlock) opening its issue's profile, where the issue is read or
 * bought.
 */
@Suppress("unused")
class CalnovoReaderInitializationRepositoryImpl(
    private val context: Context,
    private val userManager: UserManagerRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingInteractor: SharingInteractor,
    private val articlesSwipeLoadMoreManager: ArticlesSwipeLoadMoreManager
) : CalnovoReaderInitializationRepository {

    override fun initializeReader() {
        // The backend address comes from ApiSettings, and the project id from an integer resource.
        val apiConfiguration = CalnovoApiConfiguration(ApiSettings.baseUrl(), context.resources.getInteger(R.integer.project_id))
        // Must run before the sdk() calls below, which set listeners on the started SDK.
        CalnovoPro.init(context.applicationContext as Application, CalnovoConfiguration(apiConfiguration, articlesSwipeLoadMoreManager))
        CalnovoPro.sdk().preferences.shareActionListener = sharingInteractor
        // The lambda's context is the one the SDK passes in, not the class's; NEW_TASK is set
        // because that context need not be an activity. The third argument is ignored.
        CalnovoPro.sdk().preferences.conversionBoxActionListener = ConversionBoxActionListener { context, article, _ ->
            context.startActivity(
                MagazineProfileActivity.getCallingIntent(context, article.issueId, context.getString(R.string.an_value_article), false)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
