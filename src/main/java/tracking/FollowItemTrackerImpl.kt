/*
 * Sends an unfollow action to analytics carrying the title's publication id as text.
 */
package tracking

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import com.horticulture.magazine.R
import javax.inject.Inject

class FollowItemTrackerImpl @Inject constructor(
    private val analytics: CalnovoAnalyticsRepository
) : FollowItemTracker {

    /**
     * The id goes into a SparseArray keyed by the parameter's string resource, the form
     * trackActionRes takes.
     */
    override fun trackUnfollow(publicationId: Int) {
        analytics.trackActionRes(
            R.string.an_action_unfollow,
            SparseArray<String>().apply { put(R.string.an_param_publication_id, publicationId.toString()) }
        )
    }
}
