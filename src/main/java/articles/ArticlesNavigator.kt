package articles

import android.app.Application
import android.content.Intent
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivity
import javax.inject.Inject

/**
 * Opens the featured-articles screens: the "view all" list of one explore tab, or the home screen's
 * explore tab with one article to open.
 */
class ArticlesNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) {

    /** [context] is the explore tab the list shows (e.g. "free"). */
    fun navigateToFeaturedArticlesList(context: String) {
        // Started from the Application, not from an Activity, always through the dispatcher.
        dispatcher.startActivity(ArticlesActivity.getCallingIntent(application, context))
    }

    /** Brings the home screen back to the front on its explore tab, which opens the article. */
    fun navigateToHomeAndOpenFeaturedArticle(issueId: Int, articleId: Int) {
        val intent = HomeActivity.getCallingIntentExplore(application, null, issueId, articleId, false)
        // With both flags, a running HomeActivity is reused and gets the new intent. Activities
        // above it close, so no second home screen is stacked.
        dispatcher.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }
}
