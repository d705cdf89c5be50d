package cf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wh.ProductType

/**
 * The product that sells an issue or a subscription, as the issue screens keep it; [credits] is
 * the number of issues a subscription gives, [termAmount] the length of its term.
 */
@Parcelize
data class ProductView(
    var id: Int = 0,
    var description: String? = null,
    var code: String? = null,
    var type: ProductType = ProductType.UNKNOWN,
    var name: String? = null,
    var publicationId: Int = 0,
    var issueId: Int = 0,
    var status: Int = 0,
    var availabilityDate: String? = null,
    var credits: Int = 0,
    var termAmount: Int = 0,
) : Parcelable
