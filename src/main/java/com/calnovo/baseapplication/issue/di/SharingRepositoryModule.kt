/*
 * Supplies a SharingRepository by asking the SharingInteractor for the one it holds; this module
 * creates no repository of its own.
 */
package com.calnovo.baseapplication.issue.di

import com.calnovo.baseapplication.issue.domain.SharingInteractor
import dagger.Module
import dagger.Provides
import sharing.SharingRepository

/** Gives the magazine profile the app's sharing. */
@Module
object SharingRepositoryModule {
    @Provides
    fun provideSharingRepository(sharingInteractor: SharingInteractor): SharingRepository =
        sharingInteractor.getSharingRepository()
}
