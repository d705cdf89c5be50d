/*
 * End-of-issue page of the story reader. onViewCreated hands the ThankYouViewItem from the
 * arguments to the presenter, and the show and hide methods of the View contract set the issue
 * line and the auto-delete note.
 */
package com.calnovo.sdk.presentation.reader.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The story reader's end-of-issue page. */
@AndroidEntryPoint
class ThankYouForReadingFragment : Hilt_ThankYouForReadingFragment(), ThankYouForReadingContract.View {

    @Inject
    lateinit var presenter: ThankYouForReadingContract.ViewActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sdk_fragment_thank_you_for_reading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing item gives null and skips load, leaving the layout as inflated.
        BundleCompat.getParcelable(requireArguments(), ARG_ITEM, ThankYouViewItem::class.java)?.let { presenter.load(it) }
    }

    override fun showIssue(publicationName: String, issueName: String, coverImage: String) {
        // requireView throws IllegalStateException when no view exists; the format takes the issue
        // name before the publication name.
        requireView().findViewById<TextView>(R.id.thank_you_issue).text = getString(R.string.sdk_thank_you_issue, issueName, publicationName)
    }

    override fun showAutoDeleteNote(daysLeft: Int) {
        requireView().findViewById<TextView>(R.id.thank_you_auto_delete).apply {
            // daysLeft both picks the plural form and fills it, e.g. in English 1 takes the one
            // form with 1, and 3 the other form with 3.
            text = resources.getQuantityString(R.plurals.sdk_thank_you_auto_delete, daysLeft, daysLeft)
            visibility = View.VISIBLE
        }
    }

    override fun hideAutoDeleteNote() {
        requireView().findViewById<View>(R.id.thank_you_auto_delete).visibility = View.GONE
    }

    companion object {
        private const val ARG_ITEM = "item"

        fun newInstance(item: ThankYouViewItem) = ThankYouForReadingFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
