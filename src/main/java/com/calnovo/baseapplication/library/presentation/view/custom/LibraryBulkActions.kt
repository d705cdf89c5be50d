/*
 * Drives the bulk-mode action bar. The menu is inflated when the mode starts. Each time the mode
 * is prepared, the tab decides which issue actions are visible and the four flags decide which
 * items are enabled. Taps on the known items, and the end of the mode, are reported to
 * BulkActionListener.
 */
package com.calnovo.baseapplication.library.presentation.view.custom

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.horticulture.magazine.R

/**
 * The action mode of the library's bulk (edit) mode. The bookmarks tab offers only deletion; the
 * issue tabs offer download, archive, unarchive and delete. Each action is enabled only while the
 * selection allows it (the flags below, set by the library screen).
 */
class LibraryBulkActions(
    private val context: Context?,
    private val libraryTabId: LibraryTabId,
    private val listener: BulkActionListener
) : ActionMode.Callback {

    /**
     * All start false, so every action is disabled until the screen sets a flag and invalidates
     * the mode, which reruns onPrepareActionMode.
     */
    var isDownloadMenuItemEnabled = false
    var isDeleteMenuItemEnabled = false
    var isArchiveMenuItemEnabled = false
    var isUnarchiveMenuItemEnabled = false

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_library_bulk, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Only ActiveTabId hides the download, archive and unarchive items.
        val issueActionsVisible = libraryTabId != LibraryTabId.ActiveTabId
        // Safe calls skip any item the inflated menu does not contain.
        menu.findItem(R.id.library_bulk_download)?.apply {
            isVisible = issueActionsVisible
            isEnabled = isDownloadMenuItemEnabled
        }
        menu.findItem(R.id.library_bulk_archive)?.apply {
            isVisible = issueActionsVisible
            isEnabled = isArchiveMenuItemEnabled
        }
        menu.findItem(R.id.library_bulk_unarchive)?.apply {
            isVisible = issueActionsVisible
            isEnabled = isUnarchiveMenuItemEnabled
        }
        // Delete's visibility is never changed here, only whether it is enabled.
        menu.findItem(R.id.library_bulk_delete)?.isEnabled = isDeleteMenuItemEnabled
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.library_bulk_download -> listener.onBulkDownloadClicked()
            R.id.library_bulk_archive -> listener.onBulkArchivedClicked()
            R.id.library_bulk_unarchive -> listener.onBulkUnArchivedClicked()
            R.id.library_bulk_delete -> listener.onBulkDeleteClicked()
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // Called however the mode ends, so the listener always learns that bulk mode's action bar
        // is gone.
        listener.onDestroyActionMode()
    }

    interface BulkActionListener {
        fun onBulkDownloadClicked()
        fun onBulkDeleteClicked()
        fun onBulkArchivedClicked()
        fun onBulkUnArchivedClicked()
        fun onDestroyActionMode()
    }
}
