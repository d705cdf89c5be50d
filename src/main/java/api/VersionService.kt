/*
 * Declares one suspending fetch of the minimum core version for a client and app, with
 * CalnovoException declared for Java callers.
 */
package api

import com.calnovo.core.domain.exception.CalnovoException
import version.MinCoreVersion

interface VersionService {

    @Throws(CalnovoException::class)
    suspend fun getMinCoreVersion(clientId: String, appId: Int): MinCoreVersion

}
