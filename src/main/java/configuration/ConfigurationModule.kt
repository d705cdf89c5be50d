/*
 * Hilt module in the singleton component that builds one shared ConfigurationRepository,
 * ResourcesRepository and UserManagerRepository for the app. Resources, FirebaseRemoteConfig,
 * SharedPreferences and ContentResolver are not provided here and must come from other bindings in
 * the graph.
 */
package configuration

import android.content.ContentResolver
import android.content.SharedPreferences
import com.calnovo.sdk.domain.repository.UserRepository
import user.UserManagerRepository

import android.content.res.Resources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import resources.ResourcesRepository

@Module
@InstallIn(SingletonComponent::class)
open class ConfigurationModule {

    @Provides
    @Singleton
    fun provideConfigurationRepository(resources: Resources, remoteConfig: FirebaseRemoteConfig): ConfigurationRepository =
        ConfigurationRepository(resources, remoteConfig)

    /**
     * One shared wrapper around Resources.
     */
    @Provides
    @Singleton
    fun provideResourcesRepository(resources: Resources): ResourcesRepository = ResourcesRepository(resources)

    /** The signed-in user is kept in the user preferences, where the reader SDK reads it too. */
    @Provides
    @Singleton
    @Suppress("UNUSED_PARAMETER")
    fun provideUserManager(
        userPreferences: SharedPreferences,
        configurationRepository: ConfigurationRepository,
        contentResolver: ContentResolver
    ): UserManagerRepository = UserManagerRepository(userPreferences, UserRepository(userPreferences))
}
