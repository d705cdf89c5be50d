package com.calnovo.baseapplication.library.presentation.view.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Common parent of the library's list rows.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
