package contract

import cf.IssueDetailView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState

/**
 * The subscription options dialog's presenter: loads the publication's options (or takes the ones
 * the profile already has), buys the one picked, resumes a purchase after sign-in, and opens the
 * terms and the privacy policy.
 */
interface SubscriptionModesContract {
    fun initializePresenter()
    /**
     * Any of the detail, the validation state and the campaign code may be null.
     */
    fun getIssueDetail(issueDetail: IssueDetailView?, validationState: ValidationState?, publicationId: Int, campaignCode: String?)
    fun resumeMagazineSubscription()
    fun isGooglePurchase(): Boolean
    /**
     * couponCode defaults to null, so callers without a coupon can leave it out.
     */
    fun onClickMagazineMultiSubscriptionDialogOption(productId: Int, option: String?, couponCode: String? = null)
    fun onClickTermsConditions()
    fun onClickPrivacyPolicy()
    fun onDestroy()
}
