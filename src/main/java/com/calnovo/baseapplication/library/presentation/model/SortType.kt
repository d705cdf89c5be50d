package com.calnovo.baseapplication.library.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The library sort choices. value is what the preferences store; name is how the configuration
 * lists the options it offers.
 */
sealed class SortType(val value: Int, val name: String) : Parcelable {
    /** By the publish date, newest first. */
    @Parcelize
    object DateSorting : SortType(0, "DateSorting")

    /** By the date the issue or bookmark was added to the library, newest first. */
    @Parcelize
    object DateAddedSort : SortType(1, "DateAddedSort")

    /** Grouped by publication, publications in alphabetical order. */
    @Parcelize
    object AlphabeticalSort : SortType(2, "AlphabeticalSort")
}
