package contract

import app.stories.TocInformation

/**
 * The table-of-contents screen: its list, the loading states, and the errors of loading the list
 * or opening a story (a download over mobile data that the settings forbid among them).
 */
interface IssueMoreInfoView {
    fun showLoading()
    fun hideLoading()
    fun showProgressLoading()
    fun hideProgressLoading()
    fun showTocList(tocInformation: TocInformation)
    /**
     * The ids name the issue whose download the mobile-data setting refused.
     */
    fun showForbiddenDownloadError(publicationId: Int, issueId: Int)
    fun onNetworkError()
    fun onUnexpectedError()
}
