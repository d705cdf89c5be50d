package cf

import af.Category
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An issue with its publication, as the magazine profile, its dialogs and the screens it opens
 * show it: the issue's own fields ([name], [description], [price], [product]), the publication's
 * details, its subscription offers ([defaultSubscriptionView] is the one flagged default), its
 * latest issue and its recent and special issues.
 */
@Parcelize
data class IssueDetailView(
    var name: String? = null,
    var description: String? = null,
    var coverImage: String? = null,
    var price: PriceView? = null,
    var product: ProductView = ProductView(),
    var id: Int = 0,
    var legacyIssueId: Int? = null,
    var type: Int = 0,
    var publicationId: Int = 0,
    var publicationName: String? = null,
    var country: String? = null,
    var language: String? = null,
    var frequency: String? = null,
    var publisher: String? = null,
    var subscriptionViews: List<SubscriptionView> = emptyList(),
    var defaultSubscriptionView: SubscriptionView? = null,
    var numIssues: Int = 0,
    var latestIssueId: Int = 0,
    var latestIssueName: String? = null,
    var latestIssueCover: String? = null,
    var specialIssueList: List<Publication> = emptyList(),
    var recentIssueList: List<Publication> = emptyList(),
    var categories: List<Category> = emptyList(),
) : Parcelable {

    /**
     * These aliases read the same fields, so setting id also changes issueId.
     */
    val issueId: Int
        get() = id

    val issueName: String?
        get() = name

    val issueLegacyId: Int?
        get() = legacyIssueId

    /**
     * Writable alias: setting issueDescription sets description.
     */
    var issueDescription: String?
        get() = description
        set(value) { description = value }
}
