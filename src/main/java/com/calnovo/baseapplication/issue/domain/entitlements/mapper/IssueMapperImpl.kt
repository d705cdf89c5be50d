/*
 * Converts the service responses for an issue and its publication into the view the issue screen
 * shows, and converts a subscription view back into a SubscriptionDto. mapToIssueDetailView first
 * builds a base view from the issue alone. It then adds the publication fields, the subscriptions,
 * the default subscription and the issue count. Last, it splits the publication's issues into
 * recent and special lists and copies the categories. Private extension helpers convert single
 * objects, while the injected PriceMapper and SubscriptionMapper handle prices and subscriptions.
 */
package com.calnovo.baseapplication.issue.domain.entitlements.mapper

import af.Category
import cf.IssueDetailView
import cf.Publication
import cf.ProductView
import cf.SubscriptionView
import com.calnovo.baseapplication.domain.mapper.toNewsstandInfo
import com.calnovo.baseapplication.domain.mapper.toPriceDdo
import com.calnovo.baseapplication.domain.mapper.toPriceView
import com.calnovo.baseapplication.domain.mapper.toSubscriptionView
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.ProductDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.PublicationIssueDto
import com.calnovo.services.model.response.SubscriptionDto
import fh.IdNormalizer
import javax.inject.Inject
import lh.NewsstandsDatabaseRepository
import uh.CountryCurrencyInteractor
import wh.ProductType
import configuration.ConfigurationRepository

/**
 * Text that does not count as a description: an issue whose description equals it takes the
 * publication's description instead.
 */
private const val ISSUE_DETAIL_PLACEHOLDER = "Please type the description of the issue"

class IssueMapperImpl @Inject constructor(
    private val priceMapper: PriceMapper,
    private val configurationRepository: ConfigurationRepository,
    private val subscriptionMapper: SubscriptionMapper,
    private val newsstandsDatabaseRepository: NewsstandsDatabaseRepository,
    private val countryCurrencyInteractor: CountryCurrencyInteractor
) : IssueMapper {

    /**
     * Rebuilds a SubscriptionDto from a view, and prices becomes a one-element list holding the
     * view's single price, converted through toPriceDdo and then PriceMapper.
     */
    override fun mapToSubscriptionDto(subscriptionView: SubscriptionView) =
        SubscriptionDto().apply {
            productId = subscriptionView.productId
            product = subscriptionView.product.mapToProductDto()
            prices = listOf(priceMapper.mapToPriceDto(subscriptionView.price.toPriceDdo()))
            isAllowFreeTrial = subscriptionView.isAllowFreeTrial
            promotionType = subscriptionView.promotionType()
        }

    override suspend fun mapToIssueDetailView(dto: IssueDetailsDto, publicationDto: PublicationDetailsDto): IssueDetailView {
        val issueDetailView =
            dto.mapToIssueDetailView()

        // Currency for the subscription prices is the display currency code of the issue's first
        // price. If the issue has no prices or that code is null, it is the country currency
        // looked up from the stored newsstand info's currency code.
        val currency = dto.priceDtos.firstOrNull()?.displayCurrency?.code
            ?: countryCurrencyInteractor.getCountryCurrency(
                newsstandsDatabaseRepository.getNewsstandInfo().toNewsstandInfo().currencyCode
            )
        issueDetailView.apply {
            publicationId = publicationDto.publicationId
            publicationName = publicationDto.name
            // Keeps the issue's own description unless IdNormalizer reports it null or empty or it
            // still equals the placeholder text. In either of those cases
            // publicationDto.description replaces it.
            issueDescription =
                if (!IdNormalizer.isNullOrEmpty(issueDescription) && issueDescription != ISSUE_DETAIL_PLACEHOLDER) {
                    issueDescription
                } else {
                    publicationDto.description
                }
            country = publicationDto.country.name
            language = publicationDto.locale.name
            frequency = publicationDto.frequency
            publisher = publicationDto.publisher.name
            // Must be assigned before defaultSubscriptionView and numIssues, because both of them
            // read it through this view.
            subscriptionViews =
                subscriptionMapper.mapToSubscriptionDdos(publicationDto.subscriptionDtos, currency).map {
                    it.toSubscriptionView()
                }
            // Null when no subscription is flagged defaultProduct, so the credits fallback below
            // then yields 0.
            defaultSubscriptionView = subscriptionViews.firstOrNull { it.defaultProduct }
            // Issue count is 0 when no price matched the distribution platform. A coupon of type 3
            // supplies its amountOne as an Int, and otherwise the count is the default
            // subscription product's credits, or 0.
            numIssues = price?.let {
                val coupon = it.coupon
                if (coupon?.type == 3) {
                    coupon.amountOne.toInt()
                } else {
                    defaultSubscriptionView?.product?.credits ?: 0
                }
            } ?: 0
            latestIssueId = publicationDto.latestIssue.id
            latestIssueName = publicationDto.latestIssue.name
            latestIssueCover = publicationDto.latestIssue.coverImage
        }
        val specialIssueList = mutableListOf<Publication>()
        val recentIssueList = mutableListOf<Publication>()
        // Each issue goes into a list by its classification code, and list order follows
        // publicationDto.issues. Any code other than recent or special, such as recommendations or
        // story, is dropped because the when has no else branch.
        publicationDto.issues.forEach { issueDto ->
            val publication = issueDto.mapToIssueView(publicationDto)

            when (issueDto.classification) {
                CODE_RECENT_ISSUES -> recentIssueList.add(publication)
                CODE_SPECIAL_ISSUES -> specialIssueList.add(publication)
            }
        }
        issueDetailView.specialIssueList = specialIssueList
        issueDetailView.recentIssueList = recentIssueList
        issueDetailView.categories = publicationDto.categories.map { categoryDto ->
            Category(
                id = categoryDto.id,
                name = categoryDto.name,
                image = categoryDto.image
            )
        }
        return issueDetailView
    }

    /**
     * Builds a list entry for one issue, taking the publication id and name from the parent
     * publication rather than from the issue.
     */
    private fun PublicationIssueDto.mapToIssueView(publicationDto: PublicationDetailsDto) =
        Publication(
            id = id,
            publicationId = publicationDto.publicationId,
            issueName = name,
            coverImage = coverImage,
            publicationName = publicationDto.name
        )

    /**
     * Inverse of mapToProductView, widening id to Long and writing the type back through toValue.
     * The qualified this picks the ProductView receiver over the apply receiver, which has the
     * same property names.
     */
    private fun ProductView.mapToProductDto() = ProductDto().apply {
        id = this@mapToProductDto.id.toLong()
        description = this@mapToProductDto.description
        code = this@mapToProductDto.code
        type = this@mapToProductDto.type.toValue()
        name = this@mapToProductDto.name
        publicationId = this@mapToProductDto.publicationId
        issueId = this@mapToProductDto.issueId
        status = this@mapToProductDto.status
        availabilityDate = this@mapToProductDto.availabilityDate
        credits = this@mapToProductDto.credits
    }

    /**
     * Reads the DTO's type value through ProductType.fromValue and converts id to Int.
     */
    private fun ProductDto.mapToProductView() = ProductView().apply {
        id = this@mapToProductView.id.toInt()
        description = this@mapToProductView.description
        code = this@mapToProductView.code
        type = ProductType.fromValue(this@mapToProductView.type)
        name = this@mapToProductView.name
        publicationId = this@mapToProductView.publicationId
        issueId = this@mapToProductView.issueId
        status = this@mapToProductView.status
        availabilityDate = this@mapToProductView.availabilityDate
        credits = this@mapToProductView.credits
    }

    /**
     * Base view built from the issue alone, whose price is the first converted price with a
     * distribution platform equal to the configured one, or null if none match.
     */
    private suspend fun IssueDetailsDto.mapToIssueDetailView() =
        IssueDetailView(
            name = name,
            description = description,
            coverImage = coverImage,
            price = priceDtos.map {
                priceMapper.mapToPriceDdo(it).toPriceView()
            }.find {
                it.distributionPlatform == configurationRepository.getDistributionPlatform()
            },
            product = productDto.mapToProductView(),
            id = id,
            legacyIssueId = legacyIssueId,
            type = type
        )
}
