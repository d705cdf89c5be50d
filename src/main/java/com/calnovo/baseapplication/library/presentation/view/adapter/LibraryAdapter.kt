/*
 * Binds a library list through ListAdapter, which diffs each submitted list with DIFF. Issue rows
 * use IssueEntitlementViewHolder, while bookmark rows and publication groups use private holders
 * over their bindings. Single rows report taps to singleListener and groups report to
 * publicationListenerLibrary. inBulkMode changes what a long press does and whether a selection
 * shows. libraryViewType only picks the grid's column count.
 */
package com.calnovo.baseapplication.library.presentation.view.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIssueBinding
import app.binding.ItemLibraryBookmarkBinding
import app.binding.ItemLibraryPublicationIssuesBinding
import com.bumptech.glide.Glide
import com.calnovo.baseapplication.library.presentation.model.BookmarkGroup
import com.calnovo.baseapplication.library.presentation.model.BookmarkListItem
import com.calnovo.baseapplication.library.presentation.model.IssueGroup
import com.calnovo.baseapplication.library.presentation.model.IssueListItem
import com.calnovo.baseapplication.library.presentation.model.LibraryItem
import com.calnovo.baseapplication.library.presentation.model.LibraryListItem
import com.calnovo.baseapplication.library.presentation.view.adapter.holder.BaseViewHolder
import com.calnovo.baseapplication.library.presentation.view.adapter.holder.IssueEntitlementViewHolder
import com.horticulture.magazine.R

/**
 * The rows of one library tab: single issues (with their download state), single bookmarks, or
 * one row per publication when grouped. In bulk mode a tap selects instead of opening, and the
 * selected rows show their selection layer.
 */
class LibraryAdapter(
    private val context: Context,
    viewType: LibraryViewType
) : ListAdapter<LibraryListItem, BaseViewHolder>(DIFF) {

    /**
     * Both listeners are optional; while one is null, the matching taps do nothing.
     */
    var singleListener: LibraryItemListener? = null
    var publicationListenerLibrary: PublicationClickListener? = null
    /**
     * Read only at bind time, so the caller must rebind the rows after changing it before the
     * selection look and long-press behaviour update.
     */
    var inBulkMode = false

    var libraryViewType: LibraryViewType = viewType
        set(value) {
            // Any assignment, even of the same value, redraws every row with notifyDataSetChanged.
            field = value
            notifyDataSetChanged()
        }

    /** Columns of the grid for the current kind of rows. */
    val shimmerSpanCount: Int
        get() = context.resources.getInteger(
            if (libraryViewType == LibraryViewType.VIEW_TYPE_SINGLE_BOOKMARK) R.integer.library_bookmark_columns
            else R.integer.library_issue_columns
        )

    /**
     * The when has no else, so LibraryListItem must have exactly these four kinds and a new
     * subtype needs a branch here. Issue and bookmark groups share TYPE_PUBLICATION.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is IssueListItem -> TYPE_ISSUE
        is BookmarkListItem -> TYPE_BOOKMARK
        is IssueGroup, is BookmarkGroup -> TYPE_PUBLICATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type falls through to the publication holder.
        return when (viewType) {
            TYPE_ISSUE -> IssueEntitlementViewHolder(ItemIssueBinding.inflate(inflater, parent, false))
            TYPE_BOOKMARK -> BookmarkViewHolder(ItemLibraryBookmarkBinding.inflate(inflater, parent, false))
            else -> PublicationViewHolder(ItemLibraryPublicationIssuesBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (val row = getItem(position)) {
            is IssueListItem -> {
                (holder as IssueEntitlementViewHolder).bind(row.issueItem)
                // Set on every bind, so a recycled row never keeps the activated (selected) look
                // of its previous item.
                holder.itemView.isActivated = inBulkMode && row.isSelected
                bindClicks(holder.itemView, row.issueItem)
                // moreOptions exists only in the issue binding, so its listener is set here rather
                // than in bindClicks.
                holder.viewBinding.moreOptions.setOnClickListener { singleListener?.onClickMoreOptions(row.issueItem) }
            }
            is BookmarkListItem -> {
                val binding = (holder as BookmarkViewHolder).binding
                val bookmark = row.bookmarkItem
                binding.tvTitle.text = bookmark.title
                binding.tvIssueName.text = bookmark.name
                binding.tvPublicationName.text = bookmark.publicationName
                // Uses the device's date format from android.text.format.DateFormat.
                binding.viewBookmarkItemDateAddedTv.text =
                    DateFormat.getDateFormat(context).format(bookmark.dateAdded)
                // Visibility is set in both cases so a recycled bookmark row does not keep a stale
                // selection layer.
                binding.bookmarkCheckableLayerId.root.visibility =
                    if (inBulkMode && row.isSelected) View.VISIBLE else View.GONE
                loadCover(binding.ivStoryImage, bookmark.coverImage)
                bindClicks(binding.clickableArea, bookmark)
            }
            is IssueGroup -> bindPublication(holder as PublicationViewHolder, row.issues.first().publicationId,
                row.publicationName, row.issues.size, row.issues.first().coverImage)
            is BookmarkGroup -> bindPublication(holder as PublicationViewHolder, row.bookmarks.first().publicationId,
                row.publicationName, row.bookmarks.size, row.bookmarks.first().coverImage)
        }
    }

    /**
     * The whole row is clickable for issues; for bookmarks only clickableArea is.
     */
    private fun bindClicks(view: View, item: LibraryItem) {
        view.setOnClickListener { singleListener?.onClickLibraryView(item) }
        view.setOnLongClickListener {
            // In bulk mode a long press is handled as a tap; otherwise it goes to
            // onLongClickLibraryView. Returning true consumes the long press.
            if (inBulkMode) singleListener?.onClickLibraryView(item) else singleListener?.onLongClickLibraryView(item)
            true
        }
    }

    /**
     * Both group kinds pass in their first member's publication id and cover, so groups must not
     * be empty: first() throws on an empty list. The member count goes into the issue-name view.
     */
    private fun bindPublication(holder: PublicationViewHolder, publicationId: Int, publicationName: String, count: Int, cover: String) {
        holder.binding.tvPublicationName.text = publicationName
        holder.binding.tvIssueName.text = count.toString()
        loadCover(holder.binding.ivCoverFront, cover)
        holder.itemView.setOnClickListener {
            // The publication id is passed as the listener's moreIssuesPosition argument.
            publicationListenerLibrary?.onPublicationItemClicked(publicationId, publicationName)
        }
    }

    private fun loadCover(view: ImageView, url: String) {
        // For an empty url, Glide clears the view, which cancels any pending load and keeps the
        // previous item's cover off a recycled row.
        if (url.isNotEmpty()) Glide.with(view).load(url).into(view) else Glide.with(view).clear(view)
    }

    private class BookmarkViewHolder(val binding: ItemLibraryBookmarkBinding) : BaseViewHolder(binding.root)

    private class PublicationViewHolder(val binding: ItemLibraryPublicationIssuesBinding) : BaseViewHolder(binding.root)

    private companion object {
        /**
         * These ids link getItemViewType to onCreateViewHolder.
         */
        const val TYPE_ISSUE = 0
        const val TYPE_BOOKMARK = 1
        const val TYPE_PUBLICATION = 2

        val DIFF = object : DiffUtil.ItemCallback<LibraryListItem>() {
            // Issue and bookmark rows match through sameDataAs. Any other pair matches when both
            // share one class and publicationName. An IssueGroup and a BookmarkGroup both named
            // "Garden" differ by class, so they do not match, and neither does an issue row paired
            // with a bookmark row.
            override fun areItemsTheSame(oldItem: LibraryListItem, newItem: LibraryListItem): Boolean = when {
                oldItem is IssueListItem && newItem is IssueListItem -> oldItem.issueItem.sameDataAs(newItem.issueItem)
                oldItem is BookmarkListItem && newItem is BookmarkListItem -> oldItem.bookmarkItem.sameDataAs(newItem.bookmarkItem)
                else -> oldItem.javaClass == newItem.javaClass && oldItem.publicationName == newItem.publicationName
            }

            // Uses equals: a matched row is rebound only when old and new are not equal.
            override fun areContentsTheSame(oldItem: LibraryListItem, newItem: LibraryListItem): Boolean = oldItem == newItem
        }
    }
}
