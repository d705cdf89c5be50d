/*
 * Wraps the article reader's inflated layout. inflate builds the root view without a parent, and
 * the fields then look up the title, pager, bottom bar, conversion box and unlock box once each.
 * The unlock box gets its own UnlockModuleBinding. That binding's model setter copies texts from
 * an UnlockModuleVM into its views and sends its two button clicks back to that model.
 */
package com.calnovo.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.presentation.reader.view.custom.ReaderBottomBar
import com.calnovo.sdk.presentation.reader.view.viewmodel.UnlockModuleVM
import com.horticulture.magazine.R

/** The article reader's views (layout sdk_activity_article_reader). */
class ActivityHtmlReaderBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.article_reader_title)
    val viewpager: ViewPager = root.findViewById(R.id.article_reader_pager)
    val bottomBar: ReaderBottomBar = root.findViewById(R.id.article_reader_bottom_bar)
    val conversionBox: View = root.findViewById(R.id.article_conversion_box)
    /**
     * The box is wrapped under its own root, so its views are searched only inside the unlock box.
     */
    val articlePreviewUnlock = UnlockModuleBinding(root.findViewById(R.id.article_preview_unlock))

    companion object {
        // The attachToRoot argument is false and there is no parent, so root stays detached until
        // the caller adds it somewhere, for example as the content view.
        fun inflate(inflater: LayoutInflater) =
            ActivityHtmlReaderBinding(inflater.inflate(R.layout.sdk_activity_article_reader, null, false))
    }
}

/** The paywall's unlock box; setting [model] shows its texts and wires its buttons. */
class UnlockModuleBinding(val root: View) {
    var model: UnlockModuleVM? = null
        set(value) {
            field = value
            // A null model is stored, but the views keep the old texts and click listeners.
            value ?: return
            root.findViewById<TextView>(R.id.unlock_title).text = value.title
            root.findViewById<TextView>(R.id.unlock_teaser).text = value.teaser
            root.findViewById<Button>(R.id.unlock_call_to_action).apply {
                text = value.callToAction
                setOnClickListener { value.onUnlockClicked() }
            }
            root.findViewById<Button>(R.id.unlock_close).setOnClickListener { value.onCloseClicked() }
            // The background changes only if the colour holder has a value at the moment of
            // setting; nothing here follows later changes.
            value.backgroundColor.value?.let { root.setBackgroundColor(it) }
        }
}
