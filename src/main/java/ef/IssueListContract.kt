package ef

import cf.Publication

/**
 * The view of an issue list: shows the first page or appends later ones, and the loading and
 * error states.
 */
interface IssueListContract {
    fun showData(issueList: List<Publication>)
    /**
     * Appends a later page. startPosition is the index its first item takes.
     */
    fun addData(issueViewList: MutableList<Publication>, startPosition: Int)
    fun showRefreshLoading()
    fun showPaginationLoading()
    fun showLoading(loading: Boolean)
    fun hideLoading()
    fun onNetworkError()
    fun onUnexpectedError()
    fun setResultOk()
    fun showDeletedConfirmationMessage(publicationsDeleted: List<String>)
    fun getSourceScreen(): String
}
