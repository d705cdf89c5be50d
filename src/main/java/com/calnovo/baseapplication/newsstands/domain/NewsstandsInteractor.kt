/*
 * Reads and switches the app's international store. getAllNewsstands and getNewsstandsLanguages
 * each fetch the full list from NewsstandService: the first converts every entry to a
 * NewsstandInfo, and the second hands the raw list to LanguageMapper. getCurrentNewsstand reads
 * the saved entry from the local database repository instead of the network. changeNewsstand
 * writes the chosen store to that database, then passes its id to the user manager, analytics and
 * the reader SDK interactor, and its locale to the user manager.
 */
package com.calnovo.baseapplication.newsstands.domain

import analytics.CalnovoAnalyticsRepository
import api.NewsstandService
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor
import com.calnovo.database_app.mapper.LanguageMapper
import com.calnovo.database_app.model.ddo.Language
import com.calnovo.database_app.model.ddo.NewsstandInfoDdo
import javax.inject.Inject
import jf.NewsstandInfo
import lh.NewsstandsDatabaseRepository
import user.UserManagerRepository

/**
 * The international stores (newsstands): all of them from the backend, the user's current one
 * from the app's database, and the change of store, which the session, analytics and the reader
 * SDK all follow.
 */
class NewsstandsInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val analyticsRepository: CalnovoAnalyticsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val languageMapper: LanguageMapper
) {

    /**
     * Suspends on the network call, then converts each returned NewsstandInfoDdo with
     * toNewsstandInfo, so null text fields arrive as empty strings.
     */
    suspend fun getAllNewsstands(): List<NewsstandInfo> =
        newsstandService.getAllNewsstandInfo().map { it.toNewsstandInfo() }

    /**
     * Not suspending: the saved entry is read from the database repository and converted the same
     * way.
     */
    fun getCurrentNewsstand(): NewsstandInfo = newsstandsDatabaseRepository.getNewsstandInfo().toNewsstandInfo()

    /**
     * Fetches the list again rather than reusing getAllNewsstands; the shape of the languages is
     * up to LanguageMapper.
     */
    suspend fun getNewsstandsLanguages(): List<Language> = languageMapper.transform(newsstandService.getAllNewsstandInfo())

    fun changeNewsstand(newsstand: NewsstandInfo) {
        // The database copy is written first, before any other component is told about the change.
        newsstandsDatabaseRepository.saveNewsstandInfo(
            NewsstandInfoDdo(
                id = newsstand.id,
                projectId = newsstand.projectId,
                type = newsstand.type,
                name = newsstand.name,
                internalName = newsstand.internalName,
                catalogId = newsstand.catalogId,
                currencyCode = newsstand.currencyCode,
                localeCode = newsstand.localeCode,
                languageCode = newsstand.languageCode
            )
        )
        // Only the user manager receives the locale code; analytics and the SDK get the id alone.
        userManagerRepository.setNewsstandId(newsstand.id)
        userManagerRepository.setLocaleCode(newsstand.localeCode)
        analyticsRepository.setNewsstandId(newsstand.id)
        calnovoSdkInteractor.setNewsstandId(newsstand.id)
    }

    /**
     * Null name, internalName, currencyCode, localeCode and languageCode become empty strings; id,
     * projectId, type and catalogId are copied unchanged.
     */
    private fun NewsstandInfoDdo.toNewsstandInfo() = NewsstandInfo(
        id = id,
        projectId = projectId,
        type = type,
        name = name.orEmpty(),
        internalName = internalName.orEmpty(),
        catalogId = catalogId,
        currencyCode = currencyCode.orEmpty(),
        localeCode = localeCode.orEmpty(),
        languageCode = languageCode.orEmpty()
    )
}
