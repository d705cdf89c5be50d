/*
 * Lists the choices for one filter as radio buttons, each labelled with its option's display name.
 * The constructor's selectedOption decides which button is checked, and a tap passes the tapped
 * option to the callback. The adapter never changes the list or the selection itself, so both stay
 * as given at construction.
 */
package com.calnovo.baseapplication.issue.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import cf.FilterOption
import com.horticulture.magazine.R
import app.binding.FilterOptionItemBinding

class FilterOptionAdapter(
    private val dataset: List<FilterOption>,
    private val selectedOption: FilterOption?,
    private val onFilterChangedListener: (FilterOption) -> Unit
) : RecyclerView.Adapter<FilterOptionAdapter.FilterOptionViewHolder>() {

    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder: FilterOptionViewHolder, position: Int) {
        val option = dataset[position]

        holder.bind(option)
        // Matching compares values, not instances, so another FilterOption with an equal value
        // still shows as checked. With no selection every button is cleared, which also resets
        // recycled rows.
        holder.itemView.findViewById<RadioButton>(R.id.filter_option).isChecked =
            selectedOption != null && option.value == selectedOption.value
        holder.itemView.findViewById<RadioButton>(R.id.filter_option).setOnClickListener {
            onFilterChangedListener(option)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterOptionViewHolder {

        val itemViewBinding = FilterOptionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return FilterOptionViewHolder(itemViewBinding)
    }


    class FilterOptionViewHolder(private val itemViewBinding: FilterOptionItemBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        fun bind(item: FilterOption) {
            itemViewBinding.filterOption.text = item.value.displayName
        }
    }
}
