package result

import com.calnovo.services.model.response.ErrorDto

/**
 * The backend's answer around every payload: a status, the data, an error when status is false,
 * and paging metadata for the calls that page.
 */
data class ListWithMetadata<T, M>(
    val status: Boolean = true,
    val data: T? = null,
    val error: ErrorDto? = null,
    val metadata: M? = null
)
