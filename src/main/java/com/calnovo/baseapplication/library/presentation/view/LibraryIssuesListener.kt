/*
 * Callbacks a library tab page uses to reach its host screen: taps, download cancelling, bulk
 * mode, snack bars, refresh and the shop.
 */
package com.calnovo.baseapplication.library.presentation.view

import android.view.View
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem

/**
 * What a library tab page asks of the library screen that holds it.
 */
interface LibraryIssuesListener {
    fun onClickItem(item: LibraryItem)
    fun onCancelDownloadingIssue(item: LibraryIssueItem)
    fun onPublicationClicked(publicationId: Int, publicationName: String)
    fun toggleBulkMode(showMultipleSelectionMode: Boolean, toggleAdapterState: Boolean)
    /**
     * The action text and its listener are both nullable, so the snack bar may show a message with
     * no action.
     */
    fun showMyLibrarySnackBar(message: String, actionString: String?, onActionClick: View.OnClickListener?)
    fun onRefreshResetSearch()
    fun fetchItems()
    fun goBackToShop()
}
