package com.calnovo.baseapplication.base.presentation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.StoryRecyclerItemHorizontalBinding
import app.binding.StoryRecyclerItemSquareBinding
import fh.isEmptyText
import fh.load
import java.util.WeakHashMap

/** Unscaled title text size of each card title view, taken before the first scaling. */
private val baseTitleSizes = WeakHashMap<TextView, Float>()

/**
 * Fills a story card: title, section, excerpt and reading time (hidden when empty) and the image
 * (the placeholder stays when there is none). Line limits are applied only when given; a sizing
 * factor scales the title text. The cards have no new/video badge, so those flags show nothing.
 */
private fun fillStoryCard(
    title: TextView, section: TextView, excerpt: TextView, readingTime: TextView, readingTimeIcon: View,
    image: ImageView, placeholder: View,
    sizingFactor: Float?, titleText: String, sectionText: String, excerptText: String?,
    readingTimeText: String, imageSource: String?, maxExcerptLines: Int?, maxTitleLines: Int?
) {
    title.text = titleText
    // The unscaled size is stored once per view and reused on every bind, so a recycled view does
    // not compound the scaling. For example, a 40px base with factor 1.5 gives 60px on each bind,
    // not 90px on the second. The weak map drops an entry once its view is collected.
    sizingFactor?.let { title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, baseTitleSizes.getOrPut(title) { title.textSize } * it) }
    // A null limit leaves maxLines as it was, so a recycled card keeps the limit from its previous
    // bind.
    maxTitleLines?.let { title.maxLines = it }
    section.text = sectionText
    excerpt.text = excerptText
    excerpt.visibility = if (excerptText.isEmptyText()) View.GONE else View.VISIBLE
    // As with the title, a null limit keeps whatever limit the recycled view already had.
    maxExcerptLines?.let { excerpt.maxLines = it }
    readingTime.text = readingTimeText
    // The icon follows the text, so the two are always shown or hidden together.
    val timeVisibility = if (readingTimeText.isEmpty()) View.GONE else View.VISIBLE
    readingTime.visibility = timeVisibility
    readingTimeIcon.visibility = timeVisibility
    // Image and placeholder visibility are both set on every bind, so a recycled card never shows
    // both or neither.
    if (imageSource.isEmptyText()) {
        image.visibility = View.GONE
        placeholder.visibility = View.VISIBLE
    } else {
        image.visibility = View.VISIBLE
        placeholder.visibility = View.GONE
        load(image, imageSource!!)
    }
}

/** Story card with the image beside the text. */
class HorizontalStoryViewHolder(val layout: StoryRecyclerItemHorizontalBinding) : RecyclerView.ViewHolder(layout.root) {
    /**
     * The badge flags keep both holders' setup signatures the same; they are not passed on, and
     * the suppression silences the unused-parameter warning.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setup(
        sizingFactor: Float?, title: String, section: String, isNewStory: Boolean?, isVideo: Boolean?,
        excerpt: String?, readingTime: String, imageSource: String?,
        maxExcerptLines: Int? = null, maxTitleLines: Int? = null
    ) = fillStoryCard(
        layout.storyTitle, layout.storySection, layout.storyExcerpt, layout.storyReadingTime, layout.readingTimeIv,
        layout.storyCover, layout.storyCoverPlaceholder,
        sizingFactor, title, section, excerpt, readingTime, imageSource, maxExcerptLines, maxTitleLines
    )
}

/** Story card with the image above the text. */
class SquareStoryViewHolder(val layout: StoryRecyclerItemSquareBinding) : RecyclerView.ViewHolder(layout.root) {
    @Suppress("UNUSED_PARAMETER")
    fun setup(
        sizingFactor: Float?, title: String, section: String, isNewStory: Boolean?, isVideo: Boolean?,
        excerpt: String?, readingTime: String, imageSource: String?,
        maxExcerptLines: Int? = null, maxTitleLines: Int? = null
    ) = fillStoryCard(
        layout.storyTitle, layout.storySection, layout.storyExcerpt, layout.storyReadingTime, layout.readingTimeIv,
        layout.storyImage, layout.storyImagePlaceholder,
        sizingFactor, title, section, excerpt, readingTime, imageSource, maxExcerptLines, maxTitleLines
    )
}
