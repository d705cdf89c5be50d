package sharing

import android.content.SharedPreferences
import source.ArticleSource

/** Sharing settings kept in the user's preferences: where the article being read was opened from. */
class SharingConfigurationRepository(private val preferences: SharedPreferences) {

    /**
     * Stored by enum name, so renaming an ArticleSource constant makes stored values unreadable.
     */
    fun setArticleSource(articleSource: ArticleSource) {
        preferences.edit().putString(KEY_ARTICLE_SOURCE, articleSource.name).apply()
    }

    /** Null until an article has been opened. */
    fun getArticleSource(): ArticleSource? =
        preferences.getString(KEY_ARTICLE_SOURCE, null)?.let { ArticleSource.valueOf(it) }

    /**
     * valueOf throws IllegalArgumentException for a stored name that no constant has.
     */
    private companion object {
        const val KEY_ARTICLE_SOURCE = "sharing_article_source"
    }
}
