package ih

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Puts the same space, a dimension resource, around every item of a list or grid. */
class SpacingItemDecoration(context: Context, @DimenRes spacingRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Resolved to pixels once; a changed dimension needs a new decoration.
     */
    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each side gets the spacing, so neighbours sit twice as far apart as the list's edge.
        // With 8px spacing, items are 16px apart.
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
