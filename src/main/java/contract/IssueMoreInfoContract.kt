package contract

/**
 * The "more info" screen's presenter: opens a category's issue list and tracks the screen and
 * category clicks.
 */
interface IssueMoreInfoContract {
    fun navigateToIssueCategory(categoryId: Int, categoryTitle: String)
    /**
     * The ids are strings here, unlike the Int ids of the table-of-contents calls.
     */
    fun trackEventClickCategoryIssueProfile(publicationId: String, issueId: String, categoryId: String)
    fun trackScreen(publicationId: String, issueId: String)
}
