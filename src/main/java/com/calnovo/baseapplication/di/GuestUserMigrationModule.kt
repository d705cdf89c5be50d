/*
 * Binds one app-wide OwnerMigrationRepository built over the injected DatabaseRepository; its JVM
 * name is the one OwnerMigrationRepositoryFactory calls.
 */
package com.calnovo.baseapplication.di

import com.calnovo.sdk.domain.repository.DatabaseRepository
import com.calnovo.sdk.domain.repository.OwnerMigrationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
open class GuestUserMigrationModule {

    /**
     * Singleton, so the first repository built is reused by every later injection.
     */
    @Provides
    @Singleton
    @JvmName("providesOwnerMigrationRepository\$app_release")
    fun providesOwnerMigrationRepository(databaseRepository: DatabaseRepository): OwnerMigrationRepository =
        OwnerMigrationRepository(databaseRepository)
}
