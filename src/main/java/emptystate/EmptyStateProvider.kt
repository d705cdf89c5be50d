package emptystate

/** A list presenter that tells its screen what to show when the list is empty. */
interface EmptyStateProvider {
    fun getEmptyViewContents(): EmptyViewContents
}
