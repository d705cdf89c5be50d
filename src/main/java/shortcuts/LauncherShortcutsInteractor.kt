package shortcuts

import javax.inject.Inject

/** Keeps the launcher shortcut pointing at the issue the user last opened in the reader. */
class LauncherShortcutsInteractor @Inject constructor(
    private val launcherShortcutsRepository: LauncherShortcutsRepository
) {
    /**
     * Replaces the shortcut for the previous issue rather than adding another.
     */
    fun setLastReadIssue(publicationId: Int, issueId: Int) {
        launcherShortcutsRepository.setLastReadIssue(publicationId, issueId)
    }
}
