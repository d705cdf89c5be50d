package com.calnovo.sdk.presentation.reader.view.custom

/** How an issue opens: its PDF replica or the text (HTML) of its stories. */
enum class ReadMode {
    /**
     * Order counts: stored numbers are positions, so reordering changes saved modes.
     */
    PDF,
    TEXT
}

/** The read mode stored under this number (its position in [ReadMode]); unknown numbers give PDF. */
fun Int.getReadMode(): ReadMode = ReadMode.values().getOrElse(this) { ReadMode.PDF }
