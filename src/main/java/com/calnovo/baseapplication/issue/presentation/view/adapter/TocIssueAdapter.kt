/*
 * Shows a table-of-contents list of stories, choosing a horizontal or a square card layout for
 * each story. getItemViewType decides the layout, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder dispatches to the bind method for that holder class. Both bind
 * methods use the landscape image on tablets and the portrait one otherwise. They also fill in a
 * fallback section title and a reading-time label, and route card taps to the optional listener
 * with the story and its position. The ShimmerProvider members supply the placeholder layout and
 * count.
 */
package com.calnovo.baseapplication.issue.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.stories.TocStory
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.adapter.ShimmerAdapter
import com.calnovo.baseapplication.base.presentation.view.HorizontalStoryViewHolder
import com.calnovo.baseapplication.base.presentation.view.SquareStoryViewHolder
import fh.isEmptyText
import ih.ShimmerProvider
import app.binding.StoryRecyclerItemHorizontalBinding
import app.binding.StoryRecyclerItemSquareBinding

class TocIssueAdapter(
    override val context: Context,
    private val dataSet: List<TocStory>,
    var listener: TocIssueClickListener? = null
) : ShimmerAdapter<RecyclerView.ViewHolder>(), ShimmerProvider {

    override val shimmerSpanCount: Int? = null
    override val shimmerLayoutId: Int = R.layout.toc_story_recycler_item_ghost_mode
    override val shimmerItemAmount: Int
        get() = context.resources.getInteger(R.integer.list_child_count)

    override fun getItemCount(): Int {
        return dataSet.size
    }

    // Chooses the horizontal or square card layout from the story's image, excerpt and size data
    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions past the end of dataSet get the parent's view type instead of indexing
            // into the list.
            position >= dataSet.size -> super.getItemViewType(position)
            else -> {
                val imageSource = if (context.resources.getBoolean(com.calnovo.sdk.R.bool.is_tablet)) {
                    dataSet[position].imageLandscape
                } else {
                    dataSet[position].imagePortrait
                }

                // A story with neither an image nor an excerpt gets the horizontal card, and an
                // excerpt without an image gets the square card.
                if (!imageSource.isEmptyText() || !dataSet[position].excerpt.isEmptyText()) {
                    when {
                        // With an image, a known aspect ratio decides: below 1.0 is horizontal and
                        // 1.0 or more is square, so 0.75 gives horizontal and 1.5 square. Without
                        // a ratio, a story with both sizes known and a width of at most 160 or a
                        // height of at most 330 is square. For example, 150x400 and 200x300 are
                        // square, while 200x400 is horizontal. A missing width or height also
                        // gives horizontal.
                        !imageSource.isEmptyText() -> dataSet[position].aspectRatio
                            ?.let {
                                if (it.toDouble() < 1.0) {
                                    VIEW_TYPE_HORIZONTAL
                                } else {
                                    VIEW_TYPE_SQUARE
                                }
                            }
                            ?: if (dataSet[position].width != null &&
                                dataSet[position].height != null &&
                                (
                                    dataSet[position].width!! <= 160 || dataSet[position].height!! <= 330
                                    )
                            ) {
                                VIEW_TYPE_SQUARE
                            } else {
                                VIEW_TYPE_HORIZONTAL
                            }
                        else -> VIEW_TYPE_SQUARE
                    }
                } else {
                    VIEW_TYPE_HORIZONTAL
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tocStory = dataSet[position]
        // A holder of any other class is left unbound.
        when (holder) {
            is SquareStoryViewHolder -> bindSquareIssueViewHolder(holder, tocStory, position)
            is HorizontalStoryViewHolder -> bindHorizontalIssueViewHolder(holder, tocStory, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_HORIZONTAL produces a square holder.
        return if (viewType == VIEW_TYPE_HORIZONTAL) {
            HorizontalStoryViewHolder(StoryRecyclerItemHorizontalBinding.inflate(inflater, parent, false))
        } else {
            SquareStoryViewHolder(StoryRecyclerItemSquareBinding.inflate(inflater, parent, false))
        }
    }

    private fun bindHorizontalIssueViewHolder(
        holder: HorizontalStoryViewHolder,
        tocStory: TocStory,
        position: Int
    ) {
        val imageSource = if (context.resources.getBoolean(com.calnovo.sdk.R.bool.is_tablet)) {
            tocStory.imageLandscape
        } else {
            tocStory.imagePortrait
        }
        val section = tocStory.section
        // An empty section is replaced by the in-this-issue title string.
        val section2 = section.ifEmpty {
            context.getString(R.string.in_this_issue_title)
        }
        // A value such as "7" becomes "7" followed by the minutes string. A value starting with
        // "0" yields null, which orEmpty below turns into an empty label.
        val readingTime = if (tocStory.readingTime.startsWith("0")) {
            null
        } else {
            "${tocStory.readingTime} ${context.resources.getString(R.string.product_minutes)}"
        }
        // Only the horizontal card limits lines, to at most 3 excerpt lines and 10 title lines.
        // The square card leaves those parameters at setup's defaults.
        holder.setup(
            sizingFactor = null,
            title = tocStory.title,
            section = section2,
            isNewStory = null,
            isVideo = null,
            excerpt = tocStory.excerpt,
            readingTime = readingTime.orEmpty(),
            imageSource = imageSource,
            maxExcerptLines = 3,
            maxTitleLines = 10
        )
        // The tap passes the clicked view, the story and the position captured at bind time;
        // nothing happens while listener is null.
        holder.layout.root.setOnClickListener { view ->
            listener?.onTocIssueClicked(view, tocStory, position)
        }
        // The accessibility description fills the story title into a format string, so the card is
        // announced by its title.
        holder.layout.root.contentDescription = context.resources.getString(
            R.string.a11y_list_article_card,
            tocStory.title
        )
    }

    private fun bindSquareIssueViewHolder(
        holder: SquareStoryViewHolder,
        tocStory: TocStory,
        position: Int
    ) {
        val imageSource = if (context.resources.getBoolean(com.calnovo.sdk.R.bool.is_tablet)) {
            tocStory.imageLandscape
        } else {
            tocStory.imagePortrait
        }
        val section = tocStory.section
        val section2 = section.ifEmpty {
            context.getString(R.string.in_this_issue_title)
        }
        val readingTime = if (tocStory.readingTime.startsWith("0")) {
            null
        } else {
            "${tocStory.readingTime} ${context.resources.getString(R.string.product_minutes)}"
        }
        holder.setup(
            sizingFactor = null,
            title = tocStory.title,
            section = section2,
            isNewStory = null,
            isVideo = null,
            excerpt = tocStory.excerpt,
            readingTime = readingTime.orEmpty(),
            imageSource = imageSource
        )

        holder.layout.root.setOnClickListener { view ->
            listener?.onTocIssueClicked(view, tocStory, position)
        }
        holder.layout.root.contentDescription = context.resources.getString(
            R.string.a11y_list_article_card,
            tocStory.title
        )
    }

    companion object {
        private const val VIEW_TYPE_HORIZONTAL = 1
        private const val VIEW_TYPE_SQUARE = 2
    }

    interface TocIssueClickListener {
        fun onTocIssueClicked(view: View, tocStory: TocStory, position: Int)
    }
}
