package com.calnovo.baseapplication.base.presentation.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Parent of lists that show shimmer placeholders while loading; subclasses give the context the
 * placeholder rows are built from.
 */
abstract class ShimmerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * BaseAdapter fills this from its constructor argument and rejects null.
     */
    abstract val context: Context
}
