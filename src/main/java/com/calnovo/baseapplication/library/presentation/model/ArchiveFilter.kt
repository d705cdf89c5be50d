/*
 * Which issues to show by archive state, as held in LibraryFilters.archiveFilter.
 */
package com.calnovo.baseapplication.library.presentation.model

enum class ArchiveFilter {
    AllArchives,
    ArchivedOnly,
    NotArchived
}
