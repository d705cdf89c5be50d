package com.calnovo.baseapplication.library.presentation.view.fragment

/**
 * Told when the library search view closes.
 */
interface IssueOptionsListener {
    fun onLibrarySearchViewCollapsed()
}
