package app.services

import api.GigyaAccountService
import com.calnovo.services.model.exception.GigyaException
import com.calnovo.services.model.response.GigyaAccountDto
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * GigyaAccountService over the Gigya SDK: each call waits for the SDK's callback; a Gigya error
 * becomes a GigyaException with Gigya's error code and message.
 */
class GigyaAuthenticationServiceImpl @Inject constructor(
    private val gigya: Gigya<GigyaAccountDto>
) : GigyaAccountService {

    /**
     * Suspends until the SDK calls back. A continuation resumes only once, so a second callback
     * would throw. Cancelling this coroutine leaves the SDK login running, and a later callback is
     * then ignored.
     */
    override suspend fun signIn(email: String, password: String): GigyaAccountDto =
        suspendCancellableCoroutine { continuation ->
            gigya.login(email, password, object : GigyaLoginCallback<GigyaAccountDto>() {
                override fun onSuccess(obj: GigyaAccountDto) = continuation.resume(obj)
                override fun onError(error: GigyaError) = continuation.resumeWithException(error.toException())
            })
        }

    /**
     * The SDK's response is dropped. The caller learns only success, or a GigyaException on
     * failure.
     */
    override suspend fun forgotPassword(email: String) {
        suspendCancellableCoroutine { continuation ->
            gigya.forgotPassword(email, object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(obj: GigyaApiResponse) = continuation.resume(Unit)
                override fun onError(error: GigyaError) = continuation.resumeWithException(error.toException())
            })
        }
    }

    /**
     * Gigya's notifyLogin: the site account uid, signed at signatureTimestamp, becomes (or
     * signs in to) a Gigya account; registrationToken links a pending registration, and
     * loginAfterRegistration finalizes it so the reader is signed in.
     */
    override suspend fun createGigyaAccount(
        uid: String,
        uidSignature: String,
        signatureTimestamp: String,
        registrationToken: String,
        loginAfterRegistration: Boolean
    ): GigyaAccountDto = suspendCancellableCoroutine { continuation ->
        val params = mapOf<String, Any>(
            "siteUID" to uid,
            "UIDSig" to uidSignature,
            "UIDTimestamp" to signatureTimestamp,
            "regToken" to registrationToken,
            "finalizeRegistration" to loginAfterRegistration
        )
        // Sent as a raw API call, so the parameter keys above must match Gigya's notifyLogin names
        // exactly. On success the response is parsed into GigyaAccountDto.
        gigya.send("accounts.notifyLogin", params, object : GigyaCallback<GigyaApiResponse>() {
            override fun onSuccess(obj: GigyaApiResponse) =
                continuation.resume(obj.parseTo(GigyaAccountDto::class.java))

            override fun onError(error: GigyaError) = continuation.resumeWithException(error.toException())
        })
    }

    /**
     * The error code travels as its string form, and the message is the SDK's localized one. All
     * three calls fail through this same mapping.
     */
    private fun GigyaError.toException() = GigyaException(errorCode.toString(), localizedMessage)
}
