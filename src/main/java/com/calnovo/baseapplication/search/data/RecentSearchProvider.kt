/*
 * Registers a recent-search suggestions provider that saves past queries, using the authority
 * string read from resources at creation, before the base setup runs.
 */
package com.calnovo.baseapplication.search.data

import android.content.SearchRecentSuggestionsProvider
import com.horticulture.magazine.R

class RecentSearchProvider : SearchRecentSuggestionsProvider() {
    override fun onCreate(): Boolean {
        val authority = context?.applicationContext?.getString(R.string.search_authority)
        setupSuggestions(authority, SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES)
        return super.onCreate()
    }
}
