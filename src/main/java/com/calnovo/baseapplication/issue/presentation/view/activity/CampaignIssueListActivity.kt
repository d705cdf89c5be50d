/*
 * Opens a filterable issue list for one campaign. getCallingIntent packs the list id, title,
 * campaign code and free-only flag as extras. initializePresenter then gives the campaign code to
 * the presenter's interactor before turning on the filter component.
 */
package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import com.calnovo.baseapplication.issue.presentation.presenter.CampaignIssueListPresenter
import com.calnovo.core.presentation.view.CalnovoToolbar
import javax.inject.Inject

/**
 * The issues of a storefront campaign list, which can be filtered by language and category; an
 * issue opens its profile within the campaign.
 */
class CampaignIssueListActivity : HiltCampaignIssueListActivity() {

    @Inject
    override lateinit var presenter: CampaignIssueListPresenter

    override fun configureToolbar(toolbar: CalnovoToolbar) {
        toolbar.setHomeAsUpEnabled(true)
    }

    override fun initializePresenter() {
        super.initializePresenter()
        // Runs after the base setup, so the campaign code is set before filtering is enabled. A
        // missing extra leaves it null.
        presenter.filterableIssueListInteractor.campaignCode = intent.getStringExtra(EXTRA_CAMPAIGN_CODE)
        enableFilterComponent(presenter)
    }

    companion object {
        const val EXTRA_CAMPAIGN_CODE = "CAMPAIGN_CODE"
        const val EXTRA_IS_FREE_ONLY = "IS_FREE_ONLY"

        /**
         * The list id and title use literal keys, unlike the two constants above.
         */
        fun getCallingIntent(context: Context, listId: String, title: String, campaignCode: String, isFreeOnly: Boolean): Intent =
            Intent(context, CampaignIssueListActivity::class.java)
                .putExtra("ISSUE_LIST_IDENTIFIER", listId)
                .putExtra("LIST_TITLE", title)
                .putExtra(EXTRA_CAMPAIGN_CODE, campaignCode)
                .putExtra(EXTRA_IS_FREE_ONLY, isFreeOnly)
    }
}
