package com.calnovo.baseapplication.issue.domain.entitlements

import api.NewsstandService
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import configuration.ConfigurationRepository
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import uh.CountryCurrencyInteractor
import user.UserManagerRepository

/**
 * Loads an issue with its publication from the user's newsstand (the one stored locally), as the
 * magazine profile, the subscription options and the AYCR page show them.
 */
@Suppress("unused")
class NewsstandInteractor @Inject constructor(
    private val newsstandService: NewsstandService,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val countryCurrencyInteractor: CountryCurrencyInteractor,
    private val userManagerRepository: UserManagerRepository
) {

    /**
     * The publication first, then the issue: [issueId] when given, else the publication's latest
     * issue. Without a publication (0) the issue comes first and names its publication. The
     * account id is 0 for a guest, so no entitlement comes with the answer.
     * [campaignCode] names the campaign the screen was opened from; the backend's issue and
     * publication calls take no campaign, so it only travels with the caller.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getIssueAndPublicationDetails(
        publicationId: Int,
        issueId: Int? = null,
        campaignCode: String? = null
    ): Pair<IssueDetailsDto, PublicationDetailsDto> {
        // One newsstand read serves every call below, so all of them go to the same newsstand and
        // locale.
        val newsstand = newsstandsDatabaseRepository.getNewsstandInfo()
        val accountId = if (userManagerRepository.isUserLogged()) userManagerRepository.getUserId().toInt() else 0
        val country = userManagerRepository.getIsoCountry()
        // An unset newsstand locale is sent as an empty string.
        val locale = newsstand.localeCode.orEmpty()
        // Every issue lookup sends the same account, secret, country and locale, always in pdf
        // format.
        suspend fun issueDetails(id: Int) = newsstandService.getIssueDetails(
            newsstand.id, id, accountId, userManagerRepository.getExternalSecret(), ISSUE_FORMAT, country, locale
        )
        // An issue opened by its id alone names its publication through its product.
        val issueFirst = issueId?.takeIf { publicationId == 0 }?.let { issueDetails(it) }
        // When the issue came first, its product's publication id is used. If it names none, the
        // given id, possibly 0, is sent.
        val publication = newsstandService.getPublicationDetails(
            newsstand.id, issueFirst?.productDto?.publicationId ?: publicationId, accountId,
            userManagerRepository.getExternalAccessToken(), userManagerRepository.getExternalSecret(),
            country, locale
        )
        // With publicationId 0 and no issueId, nothing comes first: the publication is asked for
        // with id 0, then its latest issue is fetched.
        val issue = issueFirst ?: issueDetails(issueId ?: publication.latestIssue.id)
        return issue to publication
    }

    private companion object {
        const val ISSUE_FORMAT = "pdf"
    }
}
