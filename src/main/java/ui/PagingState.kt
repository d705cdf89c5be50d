package ui

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** What a paged list shows as a whole: its first load, its items, nothing, or the load's failure. */
sealed class PagingState {
    object Loading : PagingState()
    object Loaded : PagingState()
    object Empty : PagingState()
    class Error(val error: Throwable) : PagingState()
}

/**
 * The list's state from its refresh load: items already shown stay [PagingState.Loaded] while it
 * reloads or fails; without items a finished load with no more pages is [PagingState.Empty].
 */
fun <T : Any> LazyPagingItems<T>.toState(): PagingState {
    val refresh = loadState.refresh
    return when {
        // Items come first so a reload or a failed refresh keeps the shown list rather than a
        // spinner or an error.
        itemCount > 0 -> PagingState.Loaded
        refresh is LoadState.Loading -> PagingState.Loading
        refresh is LoadState.Error -> PagingState.Error(refresh.error)
        // With no items, "empty" needs the append side to have reached the end; any other state
        // keeps loading.
        loadState.append.endOfPaginationReached -> PagingState.Empty
        else -> PagingState.Loading
    }
}
