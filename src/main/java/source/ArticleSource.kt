package source

/** The screen an article was opened from; kept for sharing and tracking of that article. */
enum class ArticleSource {
    /**
     * Names are stored in preferences; renaming breaks reading back stored values.
     */
    EXPLORE,
    SEARCH,
    TOC
}
