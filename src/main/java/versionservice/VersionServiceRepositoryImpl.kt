/*
 * Fetches the minimum core version for a client id and app id from the version API, unwrapping the
 * response with data() inside handleServiceCall.
 */
package versionservice

import api.VersionService
import com.calnovo.services.api.VersionApi
import errors.handleServiceCall
import result.data
import version.MinCoreVersion
import javax.inject.Inject

class VersionServiceRepositoryImpl @Inject constructor(
    private val versionApi: VersionApi
) : VersionService {

    override suspend fun getMinCoreVersion(clientId: String, appId: Int): MinCoreVersion =
        handleServiceCall { versionApi.getMinCoreVersion(clientId, appId).data() }
}
