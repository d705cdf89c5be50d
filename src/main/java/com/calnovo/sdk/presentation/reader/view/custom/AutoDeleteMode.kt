package com.calnovo.sdk.presentation.reader.view.custom

/** After how many days a downloaded issue is removed from the device; 0 = never. */
enum class AutoDeleteMode(val days: Int) {
    /**
     * 0 means the issue is never removed, not that it is removed at once.
     */
    NEVER(0),
    WEEK(7),
    MONTH(30)
}
