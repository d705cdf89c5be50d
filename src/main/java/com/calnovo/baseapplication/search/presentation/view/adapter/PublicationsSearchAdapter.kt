/*
 * Binds publication search results into issue cards on top of the shared base adapter, which
 * supplies the item count and the click wiring.
 */
package com.calnovo.baseapplication.search.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IssueRecyclerItemBinding
import cf.Publication
import com.bumptech.glide.Glide
import fh.ImageLoader

/** Publication results: one cover card a result, with the publication and issue names. */
class PublicationsSearchAdapter(
    context: Context,
    dataSet: List<Publication>,
    listener: SearchAdapterListener<Publication>
) : SearchBaseListAdapter<Publication>(context, dataSet, listener) {

    private class PublicationHolder(val binding: IssueRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PublicationHolder(IssueRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val publication = dataSet[position]
        val binding = (holder as PublicationHolder).binding
        binding.tvPublicationName.text = publication.publicationName.orEmpty()
        binding.tvIssueName.text = publication.issueName.orEmpty()
        /**
         * When coverImage is null, any pending Glide load and image on the recycled view are
         * cleared, so a previous row's cover does not show.
         */
        publication.coverImage?.let { ImageLoader.load(binding.ivCover, it) } ?: Glide.with(binding.ivCover).clear(binding.ivCover)
        /**
         * Each bind replaces the row's listener, so a tap reports this bind's position.
         */
        bindClick(holder, position)
    }
}
