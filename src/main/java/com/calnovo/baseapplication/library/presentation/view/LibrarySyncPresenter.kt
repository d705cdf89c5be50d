/*
 * Lets LibrarySyncService, which holds one, start a library sync.
 */
package com.calnovo.baseapplication.library.presentation.view

interface LibrarySyncPresenter {
    fun syncLibrary()
}
