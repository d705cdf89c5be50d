package aycr

import android.app.Application
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import javax.inject.Inject

/** Opens the AYCR (all-you-can-read) offer page. */
class AycrSubscriptionPageNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) : NavigatorFacade(dispatcher) {

    /** From the storefront's banner: the AYCR product, with or without its free trial. */
    fun navigateToAycrSubscriptionPage(productId: Long, isFreeTrial: Boolean) {
        // Both overloads share REQUEST_CODE, so the result alone cannot show which entry opened
        // the page.
        dispatcher.startActivityForResult(AycrStartReadingActivity.getCallingIntent(application, productId, isFreeTrial), REQUEST_CODE)
    }

    /** From an issue: the AYCR offer of its publication. */
    fun navigateToAycrSubscriptionPage(publicationId: Int, issueId: Int?, campaignCode: String?) {
        // issueId and campaignCode may be null and are passed to the page as they are.
        dispatcher.startActivityForResult(
            AycrStartReadingActivity.getCallingIntent(application, publicationId, issueId, campaignCode), REQUEST_CODE
        )
    }

    private companion object {
        const val REQUEST_CODE = 1012
    }
}
