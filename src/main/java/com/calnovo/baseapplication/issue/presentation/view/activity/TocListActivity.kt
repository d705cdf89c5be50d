/*
 * Lists an issue's stories. onCreate sets up the list and asks the presenter for the table of
 * contents of the issue id in the intent; the presenter answers through showTocList and the
 * loading and error callbacks. Pull-to-refresh repeats the same request. A tapped story goes to
 * the presenter's openStory with the publication, issue and story ids and the list position. A
 * forbidden download opens DownloadUsingDataDialogFragment for that issue.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityTocListBinding
import app.stories.TocInformation
import app.stories.TocStory
import com.calnovo.baseapplication.issue.presentation.view.adapter.TocIssueAdapter
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment
import com.horticulture.magazine.R
import contract.IssueMoreInfoView
import contract.TocListContract
import extensions.hideLoadingShimmer
import extensions.prepareList
import extensions.showLoadingShimmer
import fh.createSnackbar
import javax.inject.Inject

/**
 * An issue's table of contents: its stories, each opening in the article reader.
 */
class TocListActivity : HiltTocListActivity(), IssueMoreInfoView, TocIssueAdapter.TocIssueClickListener {

    @Inject
    lateinit var presenter: TocListContract

    private lateinit var binding: ActivityTocListBinding

    /**
     * Both ids are read from the intent on each access; a missing extra gives 0.
     */
    private val publicationId get() = intent.getIntExtra(EXTRA_PUBLICATION_ID, 0)
    private val issueId get() = intent.getIntExtra(EXTRA_ISSUE_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTocListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarIssueList.toolbar.withActivity(this).withBackButton(true).withTitleVisible(true)
            .withTitle(getString(R.string.in_this_issue_title))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.prepareList()
        // A refresh sends the same request as the first load, for the same issue id.
        binding.swipeRefreshLayout.setOnRefreshListener { loadList() }
        loadList()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returns from an opened story, not just on creation.
        presenter.trackScreen(publicationId, issueId)
    }

    private fun loadList() = presenter.getIssueTocInformationList(issueId)

    override fun showLoading() {
        // The shimmer covers the first load, and showProgressLoading uses the refresh spinner
        // instead. hideLoading clears both, so it also ends a refresh.
        binding.recyclerView.showLoadingShimmer()
    }

    override fun hideLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerView.hideLoadingShimmer()
    }

    override fun showProgressLoading() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgressLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showTocList(tocInformation: TocInformation) {
        // Each answer builds a new adapter that replaces the old one. Null stories give an empty
        // list.
        binding.recyclerView.adapter = TocIssueAdapter(this, tocInformation.stories.orEmpty(), this)
    }

    override fun onTocIssueClicked(view: View, tocStory: TocStory, position: Int) {
        // getCallingIntent never sets the source-screen extra, so it is empty unless a caller adds
        // it. The screen title is passed on as well.
        presenter.openStory(
            publicationId, issueId, tocStory.id, getString(R.string.in_this_issue_title), position,
            intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty()
        )
    }

    override fun showForbiddenDownloadError(publicationId: Int, issueId: Int) {
        DownloadUsingDataDialogFragment.newInstance(publicationId, issueId)
            .show(supportFragmentManager, DownloadUsingDataDialogFragment.TAG)
    }

    override fun onNetworkError() {
        // createSnackbar may return null, and then nothing is shown.
        createSnackbar(getString(R.string.generic_network_error_title))?.show()
    }

    override fun onUnexpectedError() {
        createSnackbar(getString(R.string.unexpected_error))?.show()
    }

    companion object {
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"

        /**
         * The source screen is not set here and must be added to the intent separately.
         */
        fun getCallingIntent(context: Context, publicationId: Int, issueId: Int): Intent =
            Intent(context, TocListActivity::class.java)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
                .putExtra(EXTRA_ISSUE_ID, issueId)
    }
}
