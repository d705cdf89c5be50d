/*
 * Declares suspending user-account calls: registration, password and token sign-in, user lookups,
 * activation and verification emails, notification preferences, devices, password change and
 * reset, profile update, external sync and locale reporting. Sign-in, registration, password
 * change and most lookups return UserResponseDto, while updateProfile returns the raw Retrofit
 * Response, so its caller sees the status code and headers rather than only a converted body.
 */
package api

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.calnovo.services.model.response.DeviceDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.UserResponseDto
import retrofit2.Response

interface UserService {

    suspend fun registerUser(
        clientId: String,
        email: String,
        password: String
    ): UserResponseDto

    suspend fun signIn(
        email: String,
        password: String
    ): UserResponseDto

    /**
     * Declares CalnovoException so Java callers must handle it.
     */
    @Throws(CalnovoException::class)
    suspend fun userInfo(
        email: Long
    ): UserResponseDto

    suspend fun getUser(
        userId: Int,
        clientId: String
    ): UserResponseDto

    /**
     * Unlike getUser, this returns RemoteUserDto, with an Int account id and a String client id.
     */
    suspend fun getRemoteUser(
        accountId: Int,
        clientId: String
    ): RemoteUserDto

    suspend fun sendActivationEmail(
        email: String
    )

    /**
     * Both preference calls declare CalnovoException for Java callers; the update returns Any, so
     * its result is untyped.
     */
    @Throws(CalnovoException::class)
    suspend fun getNotificationPreferences(
        contact: Long,
    ): NotificationPreferencesDto

    @Throws(CalnovoException::class)
    suspend fun updateNotificationPreferences(
        id: Long,
        request: NotificationPreferencesRequestDto
    ): Any

    /**
     * Takes one String and returns a single device, while getZenithAccountId below takes one
     * String and returns a list of devices.
     */
    suspend fun getDevice(
        request: String
    ): DeviceDto

    suspend fun sendVerification(
        brandId: Long,
        email: Long,
        clientId: Int
    )

    suspend fun forgotPassword(
        email: String
    )

    /** Sets a new password for the signed-in user [userId], who must give the current one. */
    suspend fun changePassword(
        userId: Long,
        currentPassword: String,
        password: String
    ): UserResponseDto

    /**
     * Only this call returns retrofit2.Response<Any>, so an HTTP error reaches the caller as a
     * response rather than as a converted body.
     */
    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        uid: String,
        signature: String
    ): Response<Any>

    /**
     * Declares CalnovoException for Java callers and returns an untyped Any.
     */
    @Throws(CalnovoException::class)
    suspend fun removeDevice(
        registrationId: Int,
        appId: Long,
        deviceUuid: String,
    ) : Any

    suspend fun getZenithAccountId(
        request: String
    ): List<DeviceDto>

    /**
     * Returns nothing, so a caller learns of failure only through an exception.
     */
    suspend fun triggerExternalSync(
        externalProviderId: String,
        userId: String,
        accessToken: String,
        secret: String
    )

    suspend fun sendUserLocale(
        projectId: Int,
        userId: Long,
        locale: String
    )

    /** Signs in with the access token a social provider (e.g. "facebook") gave the reader. */
    suspend fun socialSignIn(
        provider: String,
        token: String
    ): UserResponseDto

    /** Signs in with the access token of an external partner login (e.g. "fh"). */
    suspend fun externalSignIn(
        provider: String,
        accessToken: String
    ): UserResponseDto
}
