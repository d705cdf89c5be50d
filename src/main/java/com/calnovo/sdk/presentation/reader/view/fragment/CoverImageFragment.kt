/*
 * Shows a cover image. newInstance stores a CoverImageViewItem in the arguments, onViewCreated
 * passes it to the injected presenter, and the presenter answers through showCover.
 */
package com.calnovo.sdk.presentation.reader.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import com.bumptech.glide.Glide
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem
import com.calnovo.sdk.presentation.reader.view.CoverImageContract
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/** The story reader's cover page. */
@AndroidEntryPoint
class CoverImageFragment : Hilt_CoverImageFragment(), CoverImageContract.View {

    @Inject
    lateinit var presenter: CoverImageContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sdk_fragment_cover_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments; a bundle without the item skips
        // loading and leaves the cover blank.
        BundleCompat.getParcelable(requireArguments(), ARG_ITEM, CoverImageViewItem::class.java)?.let { presenter.load(it) }
    }

    override fun showCover(source: String) {
        // requireView throws unless the view exists, so showCover must come between onViewCreated
        // and the view's destruction.
        val image = requireView().findViewById<ImageView>(R.id.cover_image)
        val file = File(source)
        // An existing file path loads from disk, and anything else goes to Glide as a string;
        // with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(if (file.isFile) file else source).into(image)
    }

    companion object {
        private const val ARG_ITEM = "item"

        fun newInstance(item: CoverImageViewItem) = CoverImageFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
