/*
 * Retrofit turns each suspend method into an HTTP call under identity/v2, filling each
 * {placeholder} from the @Path argument of the same name. On the @FormUrlEncoded methods, @Field
 * arguments become the form body. Most calls carry a project id in the path; preferences, devices,
 * profile and external sync are addressed by user, app or query instead. Answers are parsed into
 * ListWithMetadata, whose first type argument is the payload, or Any where no model is read. A
 * suspend call that gets a non-2xx status throws, except updateProfile, which returns the raw
 * Response.
 */
package com.calnovo.services.api

import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.calnovo.services.model.response.DeviceDto
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.services.model.response.UserResponseDto
import result.ListWithMetadata
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user API: accounts, sign-in, passwords, profile, notification preferences and devices of a
 * project.
 */
interface UserApi {

    /**
     * Registers an account in a project and directory, with email and password sent as form
     * fields; the created account comes back as a UserResponseDto in the wrapper.
     */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/users")
    suspend fun registerUser(
        @Path("projectId") projectId: Int,
        @Field("client_id") clientId: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("directory_id") directoryId: Int
    ): ListWithMetadata<UserResponseDto, Any>

    /**
     * Signs in by email and password; the UserResponseDto it returns may carry a token, which is
     * nullable there.
     */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/sign_in")
    suspend fun signIn(
        @Path("projectId") projectId: Int,
        @Field("email") email: String,
        @Field("password") password: String
    ): ListWithMetadata<UserResponseDto, Any>

    @GET("identity/v2/projects/{projectId}/users/{userId}")
    suspend fun getUser(
        @Path("projectId") projectId: Int,
        @Path("userId") userId: Long,
        @Query("client_id") clientId: String?
    ): ListWithMetadata<UserResponseDto, Any>

    /**
     * userId is an Int here, unlike the Long user ids of the other user paths.
     */
    @GET("identity/v2/projects/{projectId}/users/{userId}/remote")
    suspend fun getRemoteUser(
        @Path("projectId") projectId: Int,
        @Path("userId") userId: Int,
        @Query("client_id") clientId: String
    ): ListWithMetadata<RemoteUserDto, Any>

    /**
     * Only the email is posted, and the payload is typed Any, so no model is read from the answer.
     */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/activation_email")
    suspend fun sendActivationEmail(
        @Path("projectId") projectId: Int,
        @Field("email") email: String
    ): ListWithMetadata<Any, Any>

    /**
     * Sends the current password together with the new one and answers with the account.
     */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/users/{userId}/password")
    suspend fun changePassword(
        @Path("projectId") projectId: Int,
        @Path("userId") userId: Long,
        @Field("current_password") currentPassword: String,
        @Field("password") password: String
    ): ListWithMetadata<UserResponseDto, Any>

    /**
     * Form-posts only the email; like sendActivationEmail, it needs no user id.
     */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/forgot_password")
    suspend fun forgotPassword(
        @Path("projectId") projectId: Int,
        @Field("email") email: String
    ): ListWithMetadata<Any, Any>

    /**
     * brand_id is sent as a Long and client_id as an Int field, whereas registerUser sends
     * client_id as a String.
     */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/users/{userId}/verification")
    suspend fun sendVerification(
        @Path("projectId") projectId: Int,
        @Path("userId") userId: Long,
        @Field("brand_id") brandId: Long,
        @Field("client_id") clientId: Int
    ): ListWithMetadata<Any, Any>

    /**
     * Addressed by user id alone, with no project in the path.
     */
    @GET("identity/v2/users/{userId}/notification_preferences")
    suspend fun getNotificationPreferences(@Path("userId") userId: Long): ListWithMetadata<NotificationPreferencesDto, Any>

    @PUT("identity/v2/users/{userId}/notification_preferences")
    suspend fun updateNotificationPreferences(
        @Path("userId") userId: Long,
        @Body request: NotificationPreferencesRequestDto
    ): ListWithMetadata<Any, Any>

    /**
     * The whole filter travels as the single q query value, which Retrofit URL-encodes; its format
     * is left to the caller.
     */
    @GET("identity/v2/devices")
    suspend fun getDevices(@Query("q") request: String): ListWithMetadata<List<DeviceDto>, Any>

    /**
     * The only method returning Response, so a non-2xx status does not throw and callers must
     * check isSuccessful. The user is named by uid and signature, with no id in the path.
     */
    @FormUrlEncoded
    @PUT("identity/v2/profile")
    suspend fun updateProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("uid") uid: String,
        @Field("signature") signature: String
    ): Response<Any>

    /**
     * Parameters bind to the placeholders by name, so their order differing from the path's has no
     * effect.
     */
    @DELETE("identity/v2/apps/{appId}/registrations/{registrationId}/devices/{deviceUuid}")
    suspend fun removeDevice(
        @Path("registrationId") registrationId: Int,
        @Path("appId") appId: Long,
        @Path("deviceUuid") deviceUuid: String
    ): ListWithMetadata<Any, Any>

    /**
     * userId is a String here, and the provider's access token and secret go as form fields.
     */
    @FormUrlEncoded
    @POST("identity/v2/users/{userId}/external_sync")
    suspend fun triggerExternalSync(
        @Path("userId") userId: String,
        @Field("provider_id") externalProviderId: String,
        @Field("access_token") accessToken: String,
        @Field("secret") secret: String
    ): ListWithMetadata<Any, Any>

    /**
     * A form-encoded PUT that sets the user's locale code.
     */
    @FormUrlEncoded
    @PUT("identity/v2/projects/{projectId}/users/{userId}/locale")
    suspend fun sendUserLocale(
        @Path("projectId") projectId: Int,
        @Path("userId") userId: Long,
        @Field("locale") locale: String
    ): ListWithMetadata<Any, Any>

    /** Signs in with the access token a social provider (Facebook) gave the reader. */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/social_sign_in")
    suspend fun socialSignIn(
        @Path("projectId") projectId: Int,
        @Field("provider") provider: String,
        @Field("token") token: String
    ): ListWithMetadata<UserResponseDto, Any>

    /** Signs in with the access token of an external login (Auth0, the FH partner login). */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/external_sign_in")
    suspend fun externalSignIn(
        @Path("projectId") projectId: Int,
        @Field("application_id") applicationId: Int,
        @Field("provider") provider: String,
        @Field("access_token") accessToken: String
    ): ListWithMetadata<UserResponseDto, Any>

    /** The Calnovo user tied to a Gigya account, the Gigya signature proving the uid. */
    @FormUrlEncoded
    @POST("identity/v2/projects/{projectId}/gigya_users")
    suspend fun createZenithUser(
        @Path("projectId") projectId: Int,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email") email: String,
        @Field("gigya_uid") gigyaUid: String,
        @Field("gigya_signature") gigyaSignature: String,
        @Field("gigya_signature_timestamp") gigyaSignatureTimestamp: String
    ): ListWithMetadata<UserResponseDto, Any>
}
