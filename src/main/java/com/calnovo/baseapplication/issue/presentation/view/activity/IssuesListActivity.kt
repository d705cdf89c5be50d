package com.calnovo.baseapplication.issue.presentation.view.activity

import android.content.Context
import android.content.Intent
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter
import com.calnovo.core.presentation.view.CalnovoToolbar
import javax.inject.Inject

/**
 * The full list of a storefront row ("see all"): its issues page by page, in the row's order or
 * the one the storefront passed.
 */
class IssuesListActivity : HiltIssuesListActivity() {

    @Inject
    override lateinit var presenter: IssueListPresenter

    override fun configureToolbar(toolbar: CalnovoToolbar) {
        toolbar.setHomeAsUpEnabled(true)
    }

    override fun initializePresenter() {
        // The base setup runs first, then the sort order and user id are set on top of it.
        super.initializePresenter()
        // The storefront's filter for the row is the order its issues come in.
        presenter.sortBy = intent.getStringExtra(EXTRA_FILTER)
        // A user's own list (their followed titles) goes out with their account.
        presenter.userId = intent.getLongExtra(EXTRA_USER_ID, -1L)
    }

    companion object {
        const val EXTRA_POSITION = "LIST_POSITION"
        const val EXTRA_FILTER = "LIST_FILTER"
        const val EXTRA_CATEGORY_ID = "CATEGORY_ID"
        const val EXTRA_IS_FREE = "IS_FREE"
        const val EXTRA_USER_ID = "USER_ID"

        /**
         * A null categoryId is stored as a null extra. A null userId is stored as -1, the same
         * value a missing extra reads as.
         */
        fun getCallingIntent(
            context: Context,
            listId: String,
            title: String,
            type: String,
            position: Int,
            filter: String?,
            categoryId: Long?,
            isFree: Boolean,
            userId: Long? = null
        ): Intent = Intent(context, IssuesListActivity::class.java)
            .putExtra("ISSUE_LIST_IDENTIFIER", listId)
            .putExtra("LIST_TITLE", title)
            .putExtra("LIST_TYPE", type)
            .putExtra("LIST_VIEW_TYPE_ID", 0)
            .putExtra(EXTRA_POSITION, position)
            .putExtra(EXTRA_FILTER, filter)
            .putExtra(EXTRA_CATEGORY_ID, categoryId)
            .putExtra(EXTRA_IS_FREE, isFree)
            .putExtra(EXTRA_USER_ID, userId ?: -1L)
    }
}
