/*
 * Binds a list of categories to rows, each showing a name and an optional image, and reports
 * debounced row clicks to the listener passed in. The whole list is swapped at once by setDataSet,
 * which rebinds every row. Each bind clears the old image request before deciding whether to load
 * a new one.
 */
package com.calnovo.baseapplication.category.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import af.Category
import com.bumptech.glide.Glide
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.adapter.ShimmerAdapter
import com.calnovo.baseapplication.base.presentation.extension.setClickListenerWithDebounce
import extensions.load
import extensions.parseUri
import viewholder.CategoryViewHolder

class CategoryAdapter(
    override val context: Context,
    private var onItemClickedListener: (View, Category) -> Unit
) : ShimmerAdapter<CategoryViewHolder>() {
    /**
     * The list starts empty, so the adapter shows no rows until setDataSet is called.
     */
    private var dataSet: List<Category> = ArrayList()

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_recycler_item, parent, false)
        return CategoryViewHolder(view)
    }

    fun setDataSet(dataset: MutableList<Category>) {
        // This keeps the caller's list reference, so later changes to that list are drawn only
        // after another notify call.
        dataSet = dataset
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val categoryEntity: Category = dataSet[position]
        // The listener gets the title TextView, not the whole row, together with the category
        // bound at this position.
        holder.itemView.setClickListenerWithDebounce {
            onItemClickedListener(
                holder.itemView.findViewById(R.id.tv_category_title),
                categoryEntity
            )
        }
        // The image view is cleared first, so rows without an image skip loading and show no
        // picture.
        holder.itemView.findViewById<ImageView>(R.id.iv_category_image).let { Glide.with(it).clear(it) }
        categoryEntity.image?.let {
            val uri = it.parseUri()
            holder.itemView.findViewById<ImageView>(R.id.iv_category_image).load(uri)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_category_title).apply {
            text = categoryEntity.name
            // The name and the accessibility suffix are joined with no separator added here, so
            // any spacing must come from the string resource.
            contentDescription = categoryEntity.name + context.getString(R.string.a11y_category_button)
        }
    }
}
