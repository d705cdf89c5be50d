/*
 * Binds a category's name and icon into a list row, keeping the name to two lines unless its first
 * word alone is wider than the view, in which case one line is used. If the view has no measured
 * width at bind time, the check is retried on each global layout pass, and the listener removes
 * itself once the check has run.
 */
package com.calnovo.baseapplication.library.presentation.view.adapter.holder

import android.view.ViewTreeObserver
import android.widget.TextView
import app.binding.CategoryItemBinding
import af.Category
import icons.CategoryIcons

class CategoryViewHolder(
    val binding: CategoryItemBinding
) : BaseViewHolder(binding.root) {

    // Drops to a single line when the first word is wider than the view.
    // Returns false while the view is not measured yet or maxLines isn't 2.
    private fun manageNameLines(view: TextView, name: String): Boolean {
        var setup = false
        if (view.measuredWidth > 0) {
            if (view.maxLines == 2) {
                val firstWordWidth = view.paint.measureText(name.split(" ")[0])
                setup = true
                view.maxLines = if (firstWordWidth > view.measuredWidth) 1 else 2
            }
        }
        return setup
    }

    fun bind(category: Category) {
        binding.tvCategory.text = category.name
        // Reset before the check because manageNameLines only acts when maxLines is 2, and a
        // reused holder may still have 1 from an earlier category.
        binding.tvCategory.maxLines = 2
        if (!manageNameLines(binding.tvCategory, category.name)) {
            binding.tvCategory.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (manageNameLines(binding.tvCategory, category.name)) {
                        binding.tvCategory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })

        }
        // When the lookup gives null, ivCategory is left as it was.
        CategoryIcons.getCategoryIcon(category.id)?.let {
            binding.ivCategory.setImageResource(it)
        }
    }
}
