package com.calnovo.sdk.presentation.reader.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnovo.sdk.presentation.reader.model.BaseStoryViewItem
import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.model.StoryViewItem
import com.calnovo.sdk.presentation.reader.model.ThankYouViewItem
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment

/**
 * The pages of the text readers: the cover, each story or article, the ads between them and the
 * thank-you page. source is the screen the reader was opened from (for the pages' analytics).
 */
class HtmlReaderFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    stories: List<BaseStoryViewItem>,
    private val source: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A copy of stories, so addArticles can append without changing the caller's list.
     */
    private val items = stories.toMutableList()

    override fun getCount() = items.size

    /**
     * Any item that is not a cover, ad or thank-you page is shown as a story page, with source.
     */
    override fun getItem(position: Int): Fragment = when (val item = items[position]) {
        is CoverImageViewItem -> CoverImageFragment.newInstance(item)
        is StoryAdViewItem -> StoryAdViewFragment.newInstance(item)
        is ThankYouViewItem -> ThankYouForReadingFragment.newInstance(item)
        else -> StoryViewFragment.newInstance(item, source)
    }

    fun getItemAt(position: Int): BaseStoryViewItem? = items.getOrNull(position)

    /**
     * Null both past the end and for pages that are not stories, such as the cover or an ad.
     */
    fun getStory(position: Int): StoryViewItem? = items.getOrNull(position) as? StoryViewItem

    /** More articles at the end (the article reader's next page of a list). */
    fun addArticles(articles: List<BaseStoryViewItem>) {
        items.addAll(articles)
        // Tells the pager the count grew; pages already built keep their fragments, since no
        // position changes.
        notifyDataSetChanged()
    }
}
