package version

import com.calnovo.services.api.VersionApi
import network.RetrofitAdapter

/**
 * Gives the version API, on the backend of the API address setting.
 */
class VersionAPIModule {
    /**
     * Builds a new RetrofitAdapter on every call.
     */
    fun provideVersionAPI(): VersionApi = RetrofitAdapter().versionApi()
}
