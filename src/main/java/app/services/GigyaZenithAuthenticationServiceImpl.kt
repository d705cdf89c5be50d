/*
 * Creates the Calnovo user tied to a Gigya account. It sends the names, email and Gigya uid,
 * signature and timestamp to the user API together with the injected project id, and unwraps the
 * answer with data() inside handleServiceCall.
 */
package app.services

import api.ZenithUserService
import com.calnovo.services.api.UserApi
import com.calnovo.services.model.response.UserResponseDto
import errors.handleServiceCall
import network.RetrofitAdapter
import result.data
import javax.inject.Inject
import javax.inject.Named

/**
 * ZenithUserService over the user API of the project: the Calnovo user tied to a Gigya account.
 */
class GigyaZenithAuthenticationServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter,
    @Named("projectId") private val projectId: Int
) : ZenithUserService {

    private val api: UserApi = retrofitAdapter.userApi()

    override suspend fun createZenithUser(
        firstName: String,
        lastName: String,
        email: String,
        gigyaUid: String,
        gigyaSignature: String,
        gigyaSignatureTimeStamp: String
    ): UserResponseDto = handleServiceCall {
        // The Gigya fields go through as given, in the API's order: uid, then signature, then
        // timestamp.
        api.createZenithUser(projectId, firstName, lastName, email, gigyaUid, gigyaSignature, gigyaSignatureTimeStamp).data()
    }
}
