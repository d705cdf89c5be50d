/*
 * Shows an issue's table of contents as a list over the reader, loaded and driven by an injected
 * TocContract.ViewActions. load passes the issue id to the presenter, which answers with showToc,
 * showEmptyToc or showTocError, and these switch between the list and a message. A row tap goes to
 * the presenter's onTocItemClicked. The openStory call that follows reports the story through
 * onStorySelected.
 */
package com.calnovo.sdk.presentation.reader.view.custom.toc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calnovo.sdk.presentation.reader.view.TocContract
import com.calnovo.sdk.presentation.reader.view.custom.toc.model.TocItemViewItem
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/** The table of contents laid over the reader: the issue's stories; a tap opens one. */
@AndroidEntryPoint
class TocLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TocLayout(context, attrs, defStyleAttr), TocContract.View {

    /**
     * Already set when init runs, since the base class constructor injects before this class's
     * initializers.
     */
    @Inject
    lateinit var presenter: TocContract.ViewActions

    /** The story tapped: its id and its position in the list. */
    var onStorySelected: ((storyId: Int, position: Int) -> Unit)? = null

    private val list: RecyclerView
    private val message: TextView
    private val adapter = TocAdapter()

    init {
        // Inflates into this layout itself, so the findViewById calls below search its children.
        LayoutInflater.from(context).inflate(R.layout.sdk_toc_layout, this, true)
        list = findViewById(R.id.toc_list)
        message = findViewById(R.id.toc_message)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    /** Loads the table of contents of a downloaded issue. */
    fun load(issueId: Int) = presenter.loadToc(issueId)

    override fun showToc(items: List<TocItemViewItem>) {
        adapter.items = items
        list.visibility = View.VISIBLE
        message.visibility = View.GONE
    }

    override fun showEmptyToc() = showMessage(R.string.reader2_toc_empty)

    override fun showTocError() = showMessage(R.string.reader2_toc_error)

    override fun openStory(item: TocItemViewItem) {
        onStorySelected?.invoke(item.storyId, item.position)
    }

    private fun showMessage(text: Int) {
        // Clears the rows as well, so a message never shows over a stale list.
        adapter.items = emptyList()
        list.visibility = View.GONE
        message.setText(text)
        message.visibility = View.VISIBLE
    }

    private inner class TocAdapter : RecyclerView.Adapter<TocAdapter.Holder>() {
        var items: List<TocItemViewItem> = emptyList()
            set(value) {
                field = value
                // Any assignment redraws every row; there are no finer change notices.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.sdk_toc_item, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            holder.summary.text = item.summary
            // An empty summary collapses its line instead of leaving a blank gap.
            holder.summary.visibility = if (item.summary.isEmpty()) View.GONE else View.VISIBLE
            if (item.thumbnail.isEmpty()) {
                holder.thumbnail.visibility = View.GONE
            } else {
                holder.thumbnail.visibility = View.VISIBLE
                val file = File(item.thumbnail)
                // A thumbnail naming an existing file loads from disk; any other text, such as a
                // URL, is handed to Glide as a string.
                Glide.with(holder.thumbnail).load(if (file.isFile) file else item.thumbnail).into(holder.thumbnail)
            }
            // Taps go through the presenter, not straight to onStorySelected. Each bind sets a new
            // listener, which replaces the recycled row's old one.
            holder.itemView.setOnClickListener { presenter.onTocItemClicked(item) }
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.toc_item_title)
            val summary: TextView = view.findViewById(R.id.toc_item_summary)
            val thumbnail: ImageView = view.findViewById(R.id.toc_item_thumbnail)
        }
    }
}
