package result

import com.calnovo.core.domain.exception.CalnovoErrorType

/**
 * The payload of a successful answer; an answer with status false or without data is the
 * backend's error.
 */
fun <T> ListWithMetadata<T, *>.data(): T {
    // Status true with null data is also an error. The code and message are null when the answer
    // has no error.
    if (!status || data == null) throw CalnovoErrorType.ApiError(error?.code, error?.message)
    return data
}

/** [data] as the entitlement and fulfilment services call it. */
fun <T> ListWithMetadata<T, *>.unwrap(): T = data()
