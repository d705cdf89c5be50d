/*
 * Binds story search results into square story cards on top of the shared base adapter; every row
 * uses the same view type and holder.
 */
package com.calnovo.baseapplication.search.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StoryRecyclerItemSquareBinding
import article.Article

/** Story results: one story card a result, with its title and publication name. */
class SearchStoriesAdapter(
    context: Context,
    dataSet: List<Article>,
    listener: SearchAdapterListener<Article>
) : SearchBaseListAdapter<Article>(context, dataSet, listener) {

    private class StoryHolder(val binding: StoryRecyclerItemSquareBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StoryHolder(StoryRecyclerItemSquareBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val story = dataSet[position]
        val binding = (holder as StoryHolder).binding
        /**
         * The title is set as given, while a missing publication name becomes empty text, so a
         * recycled card never keeps an old name.
         */
        binding.storyTitle.text = story.title
        binding.storyPublicationName.text = story.publicationName.orEmpty()
        /**
         * Rebinding replaces the row's click listener, so a tap reports this bind's position and
         * item.
         */
        bindClick(holder, position)
    }
}
