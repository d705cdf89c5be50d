/*
 * An OkHttp interceptor that swaps the body of any HTTP 500 response for a fixed JSON error object
 * and logs the event to analytics; the status code and headers stay as they were received.
 */
package api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import analytics.AnalyticsTracker

/**
 * Replaces the body of HTTP 500 responses with a generic JSON error body and logs the failure.
 */
class ErrorBodyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response = chain.proceed(request)

        if(response.code == 500) {
            val return500ErrorMessage = JSONObject()
            return500ErrorMessage.put(KEY_STATUS, false)
            // In org.json, put with a null value removes the key, so error and data are left out
            // and the body serialises as {"status":false}.
            return500ErrorMessage.put(KEY_ERROR, null)
            return500ErrorMessage.put(KEY_DATA, null)

            // The old body, which may be null, is closed before it is replaced so that its
            // resources are released.
            response.body?.close()
            response = response.newBuilder()
                .body(return500ErrorMessage.toString().toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()

            // Logging runs only on the 500 path and passes a fixed tag and message with null data,
            // so no details of the failed request are included.
            AnalyticsTracker.log(
                tag = "ZenithExceptionInterceptor",
                message = "Received 500 error from Zenith",
                data = null
            )
        }


        return response
    }

    companion object {
        private const val KEY_STATUS = "status"
        private const val KEY_ERROR = "error"
        private const val KEY_DATA = "data"
    }
}
