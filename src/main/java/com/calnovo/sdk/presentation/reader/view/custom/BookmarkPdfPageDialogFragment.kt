/*
 * Lists the pages given in its arguments, one line each, built from the folio label plus any
 * bookmarked or current marks. A tapped page's index goes to the listener, and then the dialog
 * dismisses. The listener lives only in a field, so after recreation the host must set it again,
 * while the items are read from the arguments on every access.
 */
package com.calnovo.sdk.presentation.reader.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.calnovo.sdk.presentation.reader.model.PdfToBookmarkViewItem
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The PDF reader's bookmark dialog: the pages offered for bookmarking, the bookmarked
 * and the current one marked; choosing one hands its page index to the reader and closes.
 */
@AndroidEntryPoint
class BookmarkPdfPageDialogFragment : Hilt_BookmarkPdfPageDialogFragment() {

    /**
     * A fun interface, so a Kotlin lambda can be passed as the listener.
     */
    fun interface BookmarkPdfPageListener {
        fun onBookmarkItemSelected(pageIndex: Int)
    }

    private var listener: BookmarkPdfPageListener? = null
    /**
     * Read from the arguments on every access, click handling included; empty when the arguments
     * hold no list.
     */
    private val items: List<PdfToBookmarkViewItem>
        get() = requireArguments().getParcelableArrayList<PdfToBookmarkViewItem>(ITEMS).orEmpty()

    fun setBookmarkPdfPageListener(listener: BookmarkPdfPageListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sdk_dialog_bookmark_pdf_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A bookmarked current page gives the page label followed by both marks, separated by " ·
        // "; a page with neither mark shows only the page label.
        val labels = items.map { item ->
            val marks = listOfNotNull(
                getString(R.string.sdk_bookmark_bookmarked).takeIf { item.isBookmarked },
                getString(R.string.sdk_bookmark_current).takeIf { item.isCurrentPage }
            )
            (listOf(getString(R.string.sdk_bookmark_page, item.folio)) + marks).joinToString(" · ")
        }
        view.findViewById<ListView>(R.id.bookmark_pdf_pages).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels)
            // The clicked position indexes items directly; this holds because labels maps items
            // one to one, in the same order.
            setOnItemClickListener { _, _, position, _ ->
                listener?.onBookmarkItemSelected(items[position].pageIndex)
                // Dismisses even when no listener is set, and the choice is then lost.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The tag the PDF reader uses to find a restored dialog.
         */
        const val TAG = "BookmarkPdfPageDialogFragment"

        private const val ITEMS = "items"

        /** The items travel in the arguments, so a dialog restored after recreation still lists them. */
        fun newInstance(items: List<PdfToBookmarkViewItem>) =
            BookmarkPdfPageDialogFragment().apply { arguments = Bundle().apply { putParcelableArrayList(ITEMS, ArrayList(items)) } }
    }
}
