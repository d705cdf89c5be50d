package com.calnovo.baseapplication.issue.domain

import cf.Publication

/**
 * A source of issues for the issue lists, one page at a time: [listId] names the list (a
 * storefront list code, or a publication id for its back issues), [page] counts from 1.
 */
interface BaseIssueListInteractor {

    /**
     * limit is the page size. The implementations here treat a userId of -1 as no signed-in user.
     */
    suspend fun getIssues(listId: String, page: Int, limit: Int, sortBy: String?, userId: Long): List<Publication>
}
