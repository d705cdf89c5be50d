package cf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A placed order as the thank-you page shows it: a single issue ([isSinglePurchase]) or a
 * subscription of [numberOfIssues] issues, and the amount charged.
 */
@Parcelize
data class OrderResultView(
    val isSinglePurchase: Boolean,
    val publicationId: Int,
    val issueId: Int,
    val issueLegacyId: Int?,
    val publicationName: String?,
    val issueName: String,
    val issueCover: String,
    val numberOfIssues: Int,
    val orderAmount: Double,
    val currencyCode: String
) : Parcelable
