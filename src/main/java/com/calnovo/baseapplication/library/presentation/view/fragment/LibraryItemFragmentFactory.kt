/*
 * Builds a LibraryFragment2 whose arguments hold a single LibraryTabId under the key
 * LIBRARY_TAB_ID, and declares entitlement key strings and a download threshold.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.os.Bundle

const val MAX_DOWNLOAD_ALLOWED_THRESHOLD = 20
const val CURRENT_ENTITLEMENT_TO_DELETE = "CURRENT_ENTITLEMENT_TO_DELETE"
const val CURRENT_ENTITLEMENT_TO_REMOVE_CHECKOUT = "CURRENT_ENTITLEMENT_TO_REMOVE_CHECKOUT"
const val CURRENT_ENTITLEMENT_TO_REMOVE_BOOKMARKS = "CURRENT_ENTITLEMENT_TO_REMOVE_BOOKMARKS"

fun newInstanceOfLibraryItemFragment(libraryTabId: LibraryTabId): LibraryFragment2 {
    val fragment = LibraryFragment2()
    val bundle = Bundle().also {
        // The sealed id is stored as a Parcelable, so its object's CREATOR restores the same
        // singleton.
        it.putParcelable("LIBRARY_TAB_ID", libraryTabId)
    }

    fragment.arguments = bundle
    return fragment
}
