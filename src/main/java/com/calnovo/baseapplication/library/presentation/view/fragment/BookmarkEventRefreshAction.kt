/*
 * Waits two seconds, then has the fragment's presenter refetch library items with false; the
 * received value is ignored.
 */
package com.calnovo.baseapplication.library.presentation.view.fragment

import kotlinx.coroutines.delay

class BookmarkEventRefreshAction(private val f: LibraryFragment): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        delay(2000)
        f.presenter.fetchLibraryItems(false)
    }
}
