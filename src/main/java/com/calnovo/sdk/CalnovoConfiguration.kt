package com.calnovo.sdk

import com.calnovo.sdk.article.presentation.ArticleSwipeListener

/** What the app sets up the reader SDK with when it starts it. */
data class CalnovoConfiguration(
    val apiConfiguration: CalnovoApiConfiguration,
    /** Loads more articles when the reader is swiped past the last one; null: no loading more. */
    val articleSwipeListener: ArticleSwipeListener? = null
)
