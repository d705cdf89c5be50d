/*
 * Shows the list of images passed in the intent as full-screen ViewPager2 pages loaded by Glide.
 * It opens at the given position and keeps a counter of the shown position and the total in step
 * with the selected page. A coroutine tied to the activity's lifecycle listens to the SDK's events
 * and finishes the activity on ExpiredIssuesDeletedEvent.
 */
package com.calnovo.sdk.presentation.reader.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.events.EventManager
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A story's images full screen, to swipe through (files of the downloaded issue or addresses).
 * It closes when the SDK removes expired issues, as the files it shows may be gone.
 */
@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    @Inject
    lateinit var eventManager: EventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_gallery)
        // Without the images extra the list is empty, which means zero pages and a total of 0.
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES).orEmpty()
        val counter = findViewById<TextView>(R.id.gallery_counter)
        // Positions count from 0 and the counter from 1, so page index 2 of 5 images is passed as
        // 3 and 5.
        val showCounter = { position: Int -> counter.text = getString(R.string.sdk_gallery_counter, position + 1, images.size) }
        findViewById<ViewPager2>(R.id.gallery_pager).apply {
            adapter = ImagesAdapter(images)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = showCounter(position)
            })
            // Jumps to the page without animation. ViewPager2 keeps the requested item within the
            // adapter's range.
            setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false)
            // the first image shown is selected without a callback when it is the first of all
            showCounter(currentItem)
        }
        lifecycleScope.launch {
            // Collection stops when lifecycleScope is cancelled on destroy.
            eventManager.events.collect { if (it is Event.ExpiredIssuesDeletedEvent) finish() }
        }
    }

    private class ImagesAdapter(private val images: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Glide loads both local file paths and addresses. The cast holds because
            // onCreateViewHolder creates only ImageViews.
            Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount() = images.size
    }

    companion object {
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_POSITION = "position"

        /**
         * Builds the intent this activity reads. The images must be an ArrayList to go through
         * putStringArrayListExtra.
         */
        fun getCallingIntent(context: Context, images: ArrayList<String>, position: Int): Intent =
            Intent(context, GalleryActivity::class.java).putStringArrayListExtra(EXTRA_IMAGES, images).putExtra(EXTRA_POSITION, position)
    }
}
