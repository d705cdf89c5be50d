package com.calnovo.baseapplication.search.domain

import android.content.Context
import android.provider.SearchRecentSuggestions
import com.calnovo.baseapplication.search.data.RecentSearchProvider
import com.horticulture.magazine.R

/**
 * The recent search queries kept by [RecentSearchProvider] (the search box's suggestions).
 */
class RecentSearchRepository(private val context: Context) {

    /**
     * A new SearchRecentSuggestions on each access; the authority and mode must match those the
     * provider was set up with, or the queries go to another store.
     */
    private val suggestions: SearchRecentSuggestions
        get() = SearchRecentSuggestions(
            context,
            context.getString(R.string.search_authority),
            android.content.SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
        )

    /** Keeps a submitted query, which the provider then offers. */
    fun saveQuery(query: String) {
        // null: no second display line is stored with the query.
        suggestions.saveRecentQuery(query, null)
    }

    /** Forgets every saved query, e.g. when the user signs out. */
    fun clearHistory() {
        suggestions.clearHistory()
    }
}
