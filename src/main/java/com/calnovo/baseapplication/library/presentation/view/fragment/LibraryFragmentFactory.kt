/*
 * Builds a LibraryFragment whose arguments Bundle carries the tabs to show and, when given, a
 * publication id. It also declares the key under which the tabs list is stored, along with other
 * key and limit constants.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.os.Bundle

const val EXTRA_LIBRARY_TABS = "EXTRA_LIBRARY_TABS"

const val MAX_LINES_ISSUE_ACTION_MESSAGES = 2
const val DELAY_HIDE_ISSUE_DOWNLOADING_STATUS_INDICATOR: Long = 3000

private const val SELECTED_ITEMS_IDS = "SELECTED_ITEMS"
private const val QUERY_SEARCH = "QUERY_SEARCH"
private const val EDIT_MODE_POSITION = "EDIT_MODE_POSITION"
private const val SORTING_SELECTED = "SORTING_SELECTED"
private const val SHOW_DELETE_DIALOG = "SHOW_DELETE_DIALOG"
private const val SHOW_DELETE_BOOKMARK_DIALOG = "SHOW_DELETE_BOOKMARK_DIALOG"
private const val SHOW_REMOVE_CHECKOUT_DIALOG = "SHOW_REMOVE_CHECKOUT_DIALOG"
private const val SHOW_BULK_DELETE_DIALOG = "SHOW_BULK_DELETE_DIALOG"
private const val SHOW_FILTER_DIALOG = "SHOW_FILTER_DIALOG"

fun newInstanceOfLibraryFragment(tabs: List<LibraryTab>,
    publicationId: Int? = null
): LibraryFragment {
    val fragment = LibraryFragment()
    val bundle = Bundle()

    // The tabs are copied into an ArrayList because putParcelableArrayList takes that type, and
    // each LibraryTab is written through its Parcelable implementation.
    bundle.putParcelableArrayList(EXTRA_LIBRARY_TABS, ArrayList(tabs))
    // The id is stored only when it is non-null, so the key is absent rather than set to a
    // placeholder. This key is a literal string, not a named constant.
    publicationId?.let { bundle.putInt("EXTRA_PUBLICATION_ID", it) }

    fragment.arguments = bundle

    return fragment
}
