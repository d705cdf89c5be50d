package com.calnovo.baseapplication.search.presentation.view.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter of a search results grid. It is built over the fragment's own result list and shows
 * that list as it is changed in place; a tap on a row goes to [listener] with the row's item.
 */
abstract class SearchBaseListAdapter<T>(
    protected val context: Context,
    protected val dataSet: List<T>,
    protected val listener: SearchAdapterListener<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SearchAdapterListener<T> {
        fun onClick(view: View, item: T, position: Int)
    }

    /**
     * The count follows the shared list directly, so any change to it needs a matching notify
     * call.
     */
    override fun getItemCount(): Int = dataSet.size

    protected fun bindClick(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is fixed at bind time; the item is read from dataSet at that index when
        // tapped.
        holder.itemView.setOnClickListener { listener.onClick(it, dataSet[position], position) }
    }
}
