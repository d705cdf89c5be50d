/*
 * An OkHttp interceptor that rewrites successful compact-list responses whose data.meta is empty
 * text, putting JSON null in its place, and passes every other response through unchanged.
 */
package api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * Replaces an empty "meta" value in compact list responses with JSON null.
 */
class CompactListMetaInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response = chain.proceed(request)

        if (response.code == 200) {

            val fullUrl = response.request.url.toString()

            // The match is a substring test on the full URL, so query strings and longer paths
            // that contain this segment are also rewritten.
            if (fullUrl.contains("/newsstand/v2/compact_lists")) {


                // peekBody copies the body without consuming it, so the original response can
                // still be returned intact when meta is not empty.
                val responseString = response.peekBody(Long.MAX_VALUE).string()
                // The body must parse as a JSON object whose data is an object holding meta;
                // otherwise these JSON calls throw and the exception leaves the interceptor.
                val importantDataFromResponse = (JSONObject(responseString).get("data") as JSONObject)

                // For example, "meta": "" gives a length of 0 and is replaced, while "meta": {}
                // becomes "{}", has length 2 and is kept.
                if ((importantDataFromResponse).get("meta").toString().length == 0) {

                    val updatedData = (JSONObject(responseString).get("data") as JSONObject)
                        .put("meta", JSONObject.NULL)
                    val updatedResponse = JSONObject(responseString).put("data", updatedData)

                    // The original response is closed before it is replaced so that its unread
                    // body is released; newBuilder keeps the status, headers and request and swaps
                    // only the body.
                    response.close()
                    response = response.newBuilder()
                        .body(updatedResponse.toString().toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                        .build()
                }
            }
        }
        return response
    }
}
