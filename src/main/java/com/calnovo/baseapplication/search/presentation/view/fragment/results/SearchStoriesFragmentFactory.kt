/*
 * Creates a SearchStoriesFragment whose query goes into its arguments through updateArguments and
 * whose initial tab title is set directly on the new instance.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

object SearchStoriesFragmentFactory {

    @JvmStatic
    fun newInstanceOfSearchStoriesFragment(querySearch: String, title: String): SearchStoriesFragment {
        val fragment = SearchStoriesFragment()
        fragment.updateArguments(querySearch)
        fragment.fragmentTitle = title
        return fragment
    }

}
