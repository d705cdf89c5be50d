/*
 * Sets up a library SearchView so that typing filters content, and expanding the search hides the
 * edit and filter menu items until it collapses. One file-level flag is shared by every SearchView
 * set up here. It marks a fresh expansion so that the empty query change fired right after
 * expanding is not passed to the filter. The first non-empty text or a collapse clears it.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.SearchView

import com.horticulture.magazine.R

private var searchViewJustExpanded = false

/**
 * A null menu or a missing item is skipped, so menus without these actions are left unchanged.
 */
private fun changeVisibilityMenuOptionsForSearch(visible: Boolean, menu: Menu?) {
    menu?.apply {
        val editAction = findItem(R.id.edit_action)
        val filterAction = findItem(R.id.filter_action)
        editAction?.isVisible = visible
        filterAction?.isVisible = visible
    }
}

fun SearchView.initializeForLibrary(
    menu: Menu?, queryHintResId: Int, filterFunc: (String) -> Unit,
    librarySearchViewActionsListener: IssueOptionsListener
) {
    val searchViewMenuItem = menu?.findItem(R.id.search_action)

    queryHint = context.getString(queryHintResId)
    maxWidth = Integer.MAX_VALUE
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Returning false leaves submit to the default handling, since filtering already runs on
        // each text change.
        override fun onQueryTextSubmit(s: String?) = false

        override fun onQueryTextChange(text: String): Boolean {
            // The empty query change fired right after expanding does not filter
            if (!searchViewJustExpanded || text.isNotEmpty()) {
                filterFunc.invoke(text)
            }
            if (text.isNotEmpty()) {
                searchViewJustExpanded = false
            }

            return true
        }
    })

    searchViewMenuItem?.setOnActionExpandListener(
        object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                searchViewJustExpanded = true
                changeVisibilityMenuOptionsForSearch(false, menu)
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                searchViewJustExpanded = false
                changeVisibilityMenuOptionsForSearch(true, menu)
                librarySearchViewActionsListener.onLibrarySearchViewCollapsed()
                return true
            }
        })
}
