package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the category grid (category_recycler_item); the adapter looks its views up itself. */
class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
