/*
 * Adapter base that adds one progress row after the data rows while loading is on. Subclasses
 * create and bind the data rows, and this class sends each position either to them or to the
 * progress row by view type. Because the extra row always comes last, a data row's position is
 * also its index in the item list.
 */
package com.calnovo.baseapplication.base.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * List of [T] rows with an optional pagination loading row after the last item. Subclasses bind and
 * create the data rows; the loading row is handled here.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(context: Context?, dataSet: List<T>?) :
    ShimmerAdapter<RecyclerView.ViewHolder>() {

    override val context: Context = requireNotNull(context)
    private var items: List<T> = dataSet ?: emptyList()
    private var loading = false

    fun getItem(position: Int): T = items[position]

    fun setDataSet(dataSet: List<T>) {
        items = dataSet
        notifyDataSetChanged()
    }

    /** Shows or hides the loading row after the last item. */
    fun setLoading(loading: Boolean) {
        if (this.loading == loading) return
        this.loading = loading
        // The progress row sits at index items.size, so with 10 items it is inserted or removed at
        // position 10. The early return above keeps a repeated call from announcing a change that
        // never happened.
        if (loading) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    abstract fun onBindDataViewHolder(holder: VH, position: Int)

    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (loading && position == items.size) VIEW_TYPE_LOADING else VIEW_TYPE_DATA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_LOADING) {
            object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
        } else {
            onCreateDataViewHolder(parent, viewType)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_DATA) onBindDataViewHolder(holder as VH, position)
    }

    companion object {
        const val VIEW_TYPE_DATA = 0
        const val VIEW_TYPE_LOADING = -1
    }
}
