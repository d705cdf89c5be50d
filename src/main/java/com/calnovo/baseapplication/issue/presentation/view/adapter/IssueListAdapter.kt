/*
 * Binds publications from the BaseAdapter data into issue cards that show a cover, the publication
 * name and the issue name. Taps and long taps go to an optional listener, together with the list
 * identifier given at construction. A checkable overlay is shown when a publication is marked
 * selected. As a ShimmerProvider it supplies the placeholder layout and a placeholder count, which
 * is read from an integer resource, for use while loading.
 */
package com.calnovo.baseapplication.issue.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cf.Publication
import com.bumptech.glide.Glide
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.adapter.BaseAdapter
import com.calnovo.baseapplication.library.presentation.view.adapter.holder.IssueViewHolder
import fh.load
import fh.normalize
import ih.ShimmerProvider
import app.binding.IssueRecyclerItemBinding

class IssueListAdapter(
        context: Context?,
        private val mListener: IssueClickListener?,
        private val issueListIdentifier: String
) :
        BaseAdapter<Publication, IssueViewHolder>(context, null),
        ShimmerProvider {

    override val shimmerSpanCount: Int? = null
    override val shimmerItemAmount: Int get() = context.resources.getInteger(R.integer.list_child_count)
    override val shimmerLayoutId: Int get() = R.layout.issue_item_ghost_mode

    private fun configureBulkModeIfSelected(holder: IssueViewHolder, item: Publication) {
        // The overlay is looked up by id and may be absent, in which case nothing happens. Every
        // bind sets it to visible or gone, so a recycled view never keeps an earlier item's state.
        holder.itemView.findViewById<View>(R.id.issue_checkable_layer_id)?.let {
            it.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun onBindDataViewHolder(issueViewHolder: IssueViewHolder, position: Int) {
        val item = getItem(position)
        configureBulkModeIfSelected(issueViewHolder, item)
        // Without a cover URL the image view is cleared, so a recycled view does not show an
        // earlier cover.
        if (item.coverImage == null) {
            issueViewHolder.itemView.findViewById<ImageView>(R.id.iv_cover)?.let { Glide.with(it).clear(it) }
        }
        // The cover URL goes through normalize before it is loaded into the image view, when that
        // view exists.
        item.coverImage?.let {
            issueViewHolder.itemView.findViewById<ImageView>(R.id.iv_cover)
                    ?.let { imageView -> load(imageView, normalize(it)) }
        }
        issueViewHolder.itemView.findViewById<TextView>(R.id.tv_publication_name)?.text = item.publicationName
        issueViewHolder.itemView.findViewById<TextView>(R.id.tv_issue_name)?.text = item.issueName
        // The listeners capture the position at bind time, and that is the position the listener
        // receives. The tag argument is always null here, and nothing happens while mListener is
        // null.
        issueViewHolder.itemView.setOnClickListener {
            mListener?.onClickIssueItem(issueViewHolder.itemView.findViewById<ImageView>(R.id.iv_cover),
                    item, issueListIdentifier, position, null)
        }
        issueViewHolder.itemView.setOnLongClickListener {
            mListener?.onLongClickIssueItem(issueViewHolder.itemView.findViewById<ImageView>(R.id.iv_cover),
                    item, issueListIdentifier, position, null)
            // Returning true marks the long press as consumed, so the plain click listener does
            // not also fire.
            true
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val issueRecyclerItemBinding = IssueRecyclerItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return IssueViewHolder(issueRecyclerItemBinding)
    }

    interface IssueClickListener {
        fun onClickIssueItem(itemView: View, publication: Publication,
                             issueListIdentifier: String, position: Int, tag: String?)

        fun onLongClickIssueItem(itemView: View, publication: Publication,
                                 issueListIdentifier: String, position: Int, tag: String?)
    }
}
