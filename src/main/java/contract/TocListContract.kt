package contract

/**
 * The table-of-contents presenter: loads an issue's stories, opens one in the reader, tracks the
 * screen.
 */
interface TocListContract {
    fun getIssueTocInformationList(issueId: Int)
    /**
     * listName, position and sourceScreen describe where the story was opened from.
     */
    fun openStory(publicationId: Int, issueId: Int, tocId: Int, listName: String, position: Int, sourceScreen: String)
    fun trackScreen(publicationId: Int, issueId: Int)
}
