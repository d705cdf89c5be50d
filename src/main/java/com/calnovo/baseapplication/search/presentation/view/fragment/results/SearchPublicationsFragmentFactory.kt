/*
 * Creates a publications results fragment with its query and initial title.
 */
package com.calnovo.baseapplication.search.presentation.view.fragment.results

fun newInstanceOfSearchPublicationsFragment(querySearch: String, title: String): PublicationsSearchFragment {
    val publicationsSearchFragment = PublicationsSearchFragment()
    publicationsSearchFragment.updateArguments(querySearch)
    // The title is a field, not an argument, so it survives recreation only through saved instance
    // state.
    publicationsSearchFragment.fragmentTitle = title
    return publicationsSearchFragment
}
