/*
 * Lays out a horizontal bar of two buttons, text tools and share, and forwards their taps to a
 * ToolsListener. setElements shows or hides share by reader kind, and setElementsListeners wires
 * the taps. Both calls can hide share, but only setElements(true) shows it, so share stays visible
 * only if no hiding call came after the last setElements(true).
 */
package com.calnovo.sdk.presentation.reader.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.horticulture.magazine.R

/** The text readers' bottom bar: text tools and, in the article reader, share. */
class ReaderBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface ToolsListener {
        fun onTextToolsClicked()
        fun onClickMenuShare()
        fun getShowMenuShare(): Boolean
    }

    private val textTools = Button(context).apply { setText(R.string.sdk_reader_text_tools) }
    private val share = Button(context).apply { setText(R.string.sdk_reader_share) }

    init {
        orientation = HORIZONTAL
        // A width of zero with weight 1 splits the bar evenly between the buttons, and text tools
        // fills the bar alone when share is GONE.
        addView(textTools, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(share, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** The article reader offers share; the issue reader does not. */
    fun setElements(isArticleReader: Boolean) {
        share.visibility = if (isArticleReader) View.VISIBLE else View.GONE
    }

    fun setElementsListeners(listener: ToolsListener) {
        textTools.setOnClickListener { listener.onTextToolsClicked() }
        share.setOnClickListener { listener.onClickMenuShare() }
        if (!listener.getShowMenuShare()) share.visibility = View.GONE
    }
}
