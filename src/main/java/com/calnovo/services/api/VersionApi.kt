package com.calnovo.services.api

import result.ListWithMetadata
import retrofit2.http.GET
import retrofit2.http.Path
import version.MinCoreVersion

/**
 * The lowest core version the backend still serves, per environment and project.
 */
interface VersionApi {

    /**
     * clientId is a path segment here, while UserApi sends it as a query or form value.
     */
    @GET("version/v1/{clientId}/projects/{projectId}/min_core_version")
    suspend fun getMinCoreVersion(
        @Path("clientId") clientId: String,
        @Path("projectId") projectId: Int
    ): ListWithMetadata<MinCoreVersion, Any>
}
