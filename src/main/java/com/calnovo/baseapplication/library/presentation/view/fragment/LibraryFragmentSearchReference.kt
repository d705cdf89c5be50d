/*
 * Function object that forwards a search query to the fragment's executeSearch.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

private class LibraryFragmentSearchReference(private val f: LibraryFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        f.executeSearch(query)
    }
}
