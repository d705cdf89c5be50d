/*
 * A host implements this callback to learn that the search fragment has loaded.
 */
package app.search

interface SearchListener {
    fun onSearchFragmentLoaded()
}
