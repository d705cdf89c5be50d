/*
 * Shows an issue's details from an IssueDetailView carried in the intent, so the page fetches
 * nothing itself. The presenter is used only to record the screen view and the category click, and
 * to open the category's issue list.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.IssueMoreInfoBinding
import cf.IssueDetailView
import contract.IssueMoreInfoContract
import fh.hide
import fh.show
import javax.inject.Inject

/**
 * An issue's "more info" page, opened from the magazine profile: the publication and issue names,
 * the description, country, language, frequency and publisher, and the publication's category,
 * which opens that category's issue list.
 */
class IssueMoreInfoActivity : HiltIssueMoreInfoActivity() {

    @Inject
    lateinit var presenter: IssueMoreInfoContract

    lateinit var binding: IssueMoreInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IssueMoreInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar shows no title; the publication and issue names appear in the page body.
        binding.toolbar.withActivity(this).withBackButton(true).withTitleVisible(false)

        // Without the parcelable extra there is nothing to show, so the activity finishes and
        // onCreate returns before tracking.
        val issue = intent.getParcelableExtra<IssueDetailView>(EXTRA_ISSUE_DETAIL) ?: return finish()
        showIssue(issue)
        presenter.trackScreen(issue.publicationId.toString(), issue.issueId.toString())
    }

    private fun showIssue(issue: IssueDetailView) = with(binding) {
        issueMoreInfoPublicationName.text = issue.publicationName
        issueMoreInfoIssueName.text = issue.issueName
        description.text = issue.issueDescription
        country.text = issue.country
        language.text = issue.language
        frequency.text = issue.frequency
        publisher.text = issue.publisher

        // Only the first category is shown; an issue with none hides the whole category row.
        val category = issue.categories.firstOrNull()
        if (category == null) {
            categoryContainer.hide()
        } else {
            categoryContainer.show()
            categoryLabel.text = category.name
            categoryLabel.setOnClickListener {
                // The click is tracked first, then the category's list is opened with its id and
                // name.
                presenter.trackEventClickCategoryIssueProfile(
                    issue.publicationId.toString(), issue.issueId.toString(), category.id.toString()
                )
                presenter.navigateToIssueCategory(category.id, category.name)
            }
        }
    }

    companion object {
        const val EXTRA_ISSUE_DETAIL = "extra_issue_detail"

        /**
         * The issue travels whole as a parcelable, under the same key that onCreate reads back.
         */
        fun getCallingIntent(context: Context, issueDetailView: IssueDetailView): Intent =
            Intent(context, IssueMoreInfoActivity::class.java).putExtra(EXTRA_ISSUE_DETAIL, issueDetailView)
    }
}
