package com.calnovo.sdk.presentation.reader.view.custom

/** The text size of the story reader, as a percentage of the story's own size. */
enum class ReaderFontSize(val percent: Int) {
    /**
     * Smallest to largest; percent goes to the page as, for example, "85%".
     */
    SMALL(85),
    MEDIUM(100),
    LARGE(120),
    EXTRA_LARGE(145)
}
