package com.calnovo.sdk.presentation.reader.view.custom

/** The colour scheme the reader shows text and dialogs in. */
enum class ReaderTheme {
    /**
     * Names travel in the text tools arguments, so renaming one breaks restored dialogs.
     */
    LIGHT,
    DARK,
    SEPIA,
    GREY
}
