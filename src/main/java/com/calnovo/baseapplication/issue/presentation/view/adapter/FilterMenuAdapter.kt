/*
 * Shows one row per filter option, with the option's type name as the title, its current value's
 * display name, and an icon for the Category and Language types. refreshMenuOptions replaces all
 * rows, sorts them by type and redraws the whole list, and tapping a row hands that row's option
 * to the constructor callback.
 */
package com.calnovo.baseapplication.issue.presentation.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cf.FilterOption
import cf.FilterType
import com.calnovo.sdk.R
import app.binding.FilterMenuItemBinding

class FilterMenuAdapter(
    private val onMenuClickedListener: (FilterOption) -> Unit
) : RecyclerView.Adapter<FilterMenuAdapter.FilterMenuViewHolder>() {

    val dataset: ArrayList<FilterOption> = arrayListOf()

    override fun getItemCount() = dataset.size

    @SuppressLint("NotifyDataSetChanged")
    fun refreshMenuOptions(menuOptionList: List<FilterOption>) {
        dataset.clear()
        // Rows are ordered by the natural order of FilterType whatever order the caller passes;
        // the sort is stable, so options of the same type keep their input order.
        dataset.addAll(menuOptionList.sortedWith(compareBy { it.type }))
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterMenuViewHolder, position: Int) {
        val filterItem = dataset[position]
        holder.bind(filterItem)
        // The listener captures the option bound here, so a tap reports the item currently shown
        // in this row.
        holder.itemView.setOnClickListener { onMenuClickedListener(filterItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterMenuViewHolder {
        val binding = FilterMenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterMenuViewHolder(binding)
    }

    class FilterMenuViewHolder(
        binding: FilterMenuItemBinding
     ) : RecyclerView.ViewHolder(binding.root) {
        private val filterMenuTitle = binding.title
        private val filterMenuSelection = binding.selection
        private val filterMenuImage = binding.image

        fun bind(item: FilterOption) {
            filterMenuTitle.text = item.type.name
            filterMenuSelection.text = item.value.displayName

            // Only Category and Language set an icon; any other type leaves the image as it
            // already was.
            when (item.type) {
                FilterType.Category -> {
                    filterMenuImage.setImageResource(R.drawable.ic_category)
                }
                FilterType.Language -> {
                    filterMenuImage.setImageResource(R.drawable.ic_language)
                }
                else -> {}
            }
        }
    }
}
