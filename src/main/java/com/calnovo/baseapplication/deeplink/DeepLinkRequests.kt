package com.calnovo.baseapplication.deeplink

/** Type 2: a magazine profile, of one issue when [issueId] is set. */
class IssueProfileRequest(
    val publicationId: Int,
    val issueId: Long?,
    val sourceScreen: String
) : DeepLinkArguments()

/** Type 3: an issue list by id. */
class IssueListRequest(
    val listd: String,
    val listTitle: String,
    val listType: String?,
    val sortBy: String?,
    val userId: String?
) : DeepLinkArguments()

/** Type 4: the issue list of a category. */
class CategoryRequest(
    val categoryId: Int,
    val categoryName: String
) : DeepLinkArguments()

/** Types 6 and 7: the explore tab, optionally on one issue's article. */
class ExploreRequest(
    val exploreTab: String?,
    val issueId: Int?,
    val articleId: Int?
) : DeepLinkArguments()

/** Type 8: the free-trial disclaimer page of a product. */
class ProductPageRequest(
    val productId: Long
) : DeepLinkArguments()

/** Type 9: sign-up with the e-mail field prefilled. */
class SignUpEmailRequest(
    val email: String
) : DeepLinkArguments()

/** Type 13: a campaign's issue list. */
class CampaignIssueListRequest(
    val listId: String,
    val listTitle: String,
    val campaignCode: String
) : DeepLinkArguments()
