/*
 * Supplies only a view: the View in the graph is cast to SyncLibraryView, so the injected view
 * must implement that interface.
 */
package com.calnovo.baseapplication.user.di

import android.view.View
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.SyncLibraryView
import dagger.Module
import dagger.Provides

@Module
interface SyncLibraryViewModule {

    @Module
    companion object {
        @Provides
        fun provideView(view: View): SyncLibraryView = view as SyncLibraryView
    }
}
