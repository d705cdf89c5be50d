/*
 * Maps a local cells spec onto the lazy.grid column spec so old-style calls keep compiling; every
 * other argument reaches the lazy.grid grid untouched, so padding, arrangements and content behave
 * as they do there.
 */
package androidx.compose.foundation.lazy

// Shim for the pre-1.2 Compose grid API (`lazy.GridCells`, `lazy.LazyVerticalGrid(cells = ...)`)
// that FollowedItemsScreen uses; Compose 1.10 (the version served here) has it in lazy.grid.
// It only delegates to androidx.compose.foundation.lazy.grid.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.GridCells as GridGridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid as GridLazyVerticalGrid

/**
 * With only one subclass the when below is exhaustive without an else branch; adding a subclass
 * breaks the build until it is mapped there.
 */
sealed class GridCells {
    /**
     * count passes straight through; lazy.grid's Fixed rejects values below 1, and Fixed(3) lays
     * the items out in three equal-width columns.
     */
    class Fixed(val count: Int) : GridCells()
}

@Composable
fun LazyVerticalGrid(
    cells: GridCells,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) {
    val columns = when (cells) {
        is GridCells.Fixed -> GridGridCells.Fixed(cells.count)
    }
    GridLazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}
