/*
 * Holds the activity and answers from its resources and package manager. getThemeCss turns each
 * theme's two color resources into a CSS rule; translate, search and share build an intent and
 * pass it to start, which launches it only if something can take it; copy writes to the clipboard.
 */
package com.calnovo.sdk.presentation.reader.view.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.app.SearchManager
import androidx.core.content.ContextCompat
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.horticulture.magazine.R

/**
 * What the reader's web view needs from its screen: the page style of each reader theme, the
 * device's language, and the apps the selected text goes to (translate, web search, share) or
 * the clipboard.
 */
class ReaderWebViewResourceManager(private val activity: Activity) {

    val deviceLanguage: String
        get() = activity.resources.configuration.locales[0].language

    fun getThemeCss(theme: ReaderTheme): String {
        val (background, text) = when (theme) {
            ReaderTheme.LIGHT -> R.color.sdk_reader_background_light to R.color.sdk_reader_text_light
            ReaderTheme.DARK -> R.color.sdk_reader_background_dark to R.color.sdk_reader_text_dark
            ReaderTheme.SEPIA -> R.color.reader2_reader_background_sepia to R.color.reader2_reader_text_sepia
            ReaderTheme.GREY -> R.color.reader2_reader_background_grey to R.color.reader2_reader_text_grey
        }
        // E.g. background 0xFFFFFFFF and text 0xFF222222 give
        // body{background-color:#FFFFFF;color:#222222;}a{color:#222222;}, so links take the text
        // color.
        return "body{background-color:${color(background)};color:${color(text)};}a{color:${color(text)};}"
    }

    /**
     * Empty text is enough, since only whether some activity resolves ACTION_TRANSLATE is checked.
     */
    fun isTranslateAvailable(): Boolean = translateIntent("").resolveActivity(activity.packageManager) != null

    fun translate(text: String) = start(translateIntent(text))

    fun search(text: String) = start(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text))

    /**
     * Wrapped in a chooser with no title, so the user picks the app each time.
     */
    fun share(text: String) = start(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
    )

    fun copy(text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.reader2_selected_text), text))
    }

    private fun translateIntent(text: String) = Intent(Intent.ACTION_TRANSLATE).putExtra(Intent.EXTRA_TEXT, text)

    private fun start(intent: Intent) {
        // An intent no activity handles is dropped without error; a chooser is always started,
        // since the system handles it.
        if (intent.resolveActivity(activity.packageManager) != null || intent.action == Intent.ACTION_CHOOSER) {
            activity.startActivity(intent)
        }
    }

    /**
     * ARGB to #RRGGBB: the mask drops alpha and %06X pads to six digits, e.g. 0x800000FF gives
     * #0000FF.
     */
    private fun color(res: Int) = String.format("#%06X", ContextCompat.getColor(activity, res) and 0xFFFFFF)
}
