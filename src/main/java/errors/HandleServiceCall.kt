package errors

import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CancellationException
import result.ListWithMetadata
import retrofit2.HttpException

/**
 * Runs a backend call and turns its failures into CalnovoExceptions: an HTTP error into ApiError
 * with the code and message of the error body, a failed connection into NetworkError, anything
 * else into InternalError. CalnovoExceptions and coroutine cancellation pass unchanged.
 */
suspend fun <T> handleServiceCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: CalnovoException) {
        // Rethrown first so an error that is already a CalnovoException is not wrapped again as
        // InternalError by the last catch.
        throw e
    } catch (e: CancellationException) {
        // CancellationException is no IOException, so without this it would reach the last catch
        // and turn a cancelled coroutine into InternalError.
        throw e
    } catch (e: HttpException) {
        val error = try {
            e.response()?.errorBody()?.string()
                ?.let { Gson().fromJson(it, ListWithMetadata::class.java)?.error }
        } catch (parse: Exception) {
            // An unreadable or non-JSON error body gives no code, and the message falls back to
            // the HTTP status text.
            null
        }
        throw CalnovoErrorType.ApiError(error?.code, error?.message ?: e.message(), e.code())
    } catch (e: IOException) {
        throw CalnovoErrorType.NetworkError(e)
    } catch (e: Exception) {
        throw CalnovoErrorType.InternalError(e)
    }
