/*
 * Calls the user API built from the RetrofitAdapter and adds the injected project id to the calls
 * that need it, plus the directory id or application id where one is taken. Almost every call runs
 * inside handleServiceCall. Most of them unwrap the backend envelope with data(), which throws
 * CalnovoErrorType.ApiError when status is false or data is null. Four calls return Unit and never
 * call data(): sendActivationEmail, sendVerification, triggerExternalSync and sendUserLocale.
 * updateProfile is the one call that skips handleServiceCall.
 */
package serviceimpl

import api.UserService
import com.calnovo.services.api.UserApi
import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.calnovo.services.model.response.DeviceDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.UserResponseDto
import errors.handleServiceCall
import network.RetrofitAdapter
import result.data
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements UserService over the user API of the injected project and directory.
 */
class UserServiceImpl @Inject constructor(
    retrofitAdapter: RetrofitAdapter,
    @Named("projectId") private val projectId: Int,
    @Named("directoryId") private val directoryId: Int,
    @Named("applicationId") private val applicationId: Int
) : UserService {

    /**
     * Created once from the adapter when the service is built, then shared by every call below.
     */
    private val api: UserApi = retrofitAdapter.userApi()

    override suspend fun registerUser(clientId: String, email: String, password: String): UserResponseDto =
        handleServiceCall { api.registerUser(projectId, clientId, email, password, directoryId).data() }

    override suspend fun signIn(email: String, password: String): UserResponseDto =
        handleServiceCall { api.signIn(projectId, email, password).data() }

    /**
     * Uses the same endpoint as getUser below. The Long goes in as getUser's id argument, and null
     * takes the place of the client id.
     */
    override suspend fun userInfo(email: Long): UserResponseDto =
        handleServiceCall { api.getUser(projectId, email, null).data() }

    /**
     * The Int user id is widened to Long for the shared getUser endpoint.
     */
    override suspend fun getUser(userId: Int, clientId: String): UserResponseDto =
        handleServiceCall { api.getUser(projectId, userId.toLong(), clientId).data() }

    override suspend fun getRemoteUser(accountId: Int, clientId: String): RemoteUserDto =
        handleServiceCall { api.getRemoteUser(projectId, accountId, clientId).data() }

    /**
     * This answer is not passed through data(), unlike forgotPassword's, so a false status in its
     * body does not throw here.
     */
    override suspend fun sendActivationEmail(email: String) {
        handleServiceCall { api.sendActivationEmail(projectId, email) }
    }

    override suspend fun getNotificationPreferences(contact: Long): NotificationPreferencesDto =
        handleServiceCall { api.getNotificationPreferences(contact).data() }

    override suspend fun updateNotificationPreferences(id: Long, request: NotificationPreferencesRequestDto): Any =
        handleServiceCall { api.updateNotificationPreferences(id, request).data() }

    /**
     * Only the first device of the returned list is kept. An empty list makes first() throw
     * NoSuchElementException inside handleServiceCall.
     */
    override suspend fun getDevice(request: String): DeviceDto =
        handleServiceCall { api.getDevices(request).data().first() }

    /**
     * The API takes email before brandId, the reverse of this method's order.
     */
    override suspend fun sendVerification(brandId: Long, email: Long, clientId: Int) {
        handleServiceCall { api.sendVerification(projectId, email, brandId, clientId) }
    }

    override suspend fun changePassword(userId: Long, currentPassword: String, password: String): UserResponseDto =
        handleServiceCall { api.changePassword(projectId, userId, currentPassword, password).data() }

    /**
     * data() is called only so that a false status or missing data throws ApiError. The payload
     * itself is dropped.
     */
    override suspend fun forgotPassword(email: String) {
        handleServiceCall { api.forgotPassword(projectId, email).data() }
    }

    /**
     * Neither handleServiceCall nor data() is applied here. The Retrofit Response comes back as
     * is, so the caller must check its status, and any exception the call throws reaches the
     * caller directly.
     */
    override suspend fun updateProfile(firstName: String, lastName: String, uid: String, signature: String): Response<Any> =
        api.updateProfile(firstName, lastName, uid, signature)

    override suspend fun removeDevice(registrationId: Int, appId: Long, deviceUuid: String): Any =
        handleServiceCall { api.removeDevice(registrationId, appId, deviceUuid).data() }

    /**
     * Same endpoint as getDevice, but the whole list is returned, and an empty list is returned as
     * empty.
     */
    override suspend fun getZenithAccountId(request: String): List<DeviceDto> =
        handleServiceCall { api.getDevices(request).data() }

    /**
     * The API takes userId first and externalProviderId second, the reverse of this signature.
     */
    override suspend fun triggerExternalSync(externalProviderId: String, userId: String, accessToken: String, secret: String) {
        handleServiceCall { api.triggerExternalSync(userId, externalProviderId, accessToken, secret) }
    }

    /**
     * The projectId parameter shadows the injected property, so the caller's project id is the one
     * sent.
     */
    override suspend fun sendUserLocale(projectId: Int, userId: Long, locale: String) {
        handleServiceCall { api.sendUserLocale(projectId, userId, locale) }
    }

    override suspend fun socialSignIn(provider: String, token: String): UserResponseDto =
        handleServiceCall { api.socialSignIn(projectId, provider, token).data() }

    /**
     * The only call in this class that sends the injected applicationId.
     */
    override suspend fun externalSignIn(provider: String, accessToken: String): UserResponseDto =
        handleServiceCall { api.externalSignIn(projectId, applicationId, provider, accessToken).data() }
}
