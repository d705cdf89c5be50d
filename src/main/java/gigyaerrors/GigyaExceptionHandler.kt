package gigyaerrors

import com.calnovo.services.model.exception.GigyaException

/**
 * Routes a failure of a Gigya call to the form's callbacks: a Gigya network error, an error Gigya
 * explains (its code and message), or an unexpected one (no code).
 */
object GigyaExceptionHandler {

    /** Gigya's code for a request that could not reach its servers. */
    const val NETWORK_ERROR_CODE = "500026"

    fun handleGigyaException(
        exception: GigyaException,
        onAuthFailureCallback: (String, String) -> Unit,
        onUnexpectedCallback: () -> Unit,
        onNetworkCallback: () -> Unit
    ) {
        val code = exception.internalCode
        when {
            // Checked before the blank test, so the network code always wins.
            code == NETWORK_ERROR_CODE -> onNetworkCallback()
            // A blank code means Gigya gave no explanation, so no code reaches the caller.
            code.isBlank() -> onUnexpectedCallback()
            else -> onAuthFailureCallback(code, exception.localizedMessage.orEmpty())
        }
    }
}
