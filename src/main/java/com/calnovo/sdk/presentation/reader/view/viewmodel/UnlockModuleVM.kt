/*
 * Backs the unlock box with plain text getters and two LiveData: backgroundColor, set at
 * construction and again on each updateTheme call, and closeActivity, which starts false and
 * becomes true when the box is closed.
 */
package com.calnovo.sdk.presentation.reader.view.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.horticulture.magazine.R

/**
 * The metered paywall's unlock box over an article preview: its title and teaser, the call to
 * action (handed to the app's conversion box listener), and closing the reader.
 */
class UnlockModuleVM(
    private val context: Context,
    private val preview: ArticleInformation.Preview,
    theme: ReaderTheme
) {
    val title: String get() = preview.title
    val teaser: String get() = preview.excerpt
    val callToAction: String get() = context.getString(R.string.meteredpaywall_cta)

    private val _backgroundColor = MutableLiveData<Int>()
    val backgroundColor: LiveData<Int> = _backgroundColor

    private val _closeActivity = MutableLiveData(false)
    val closeActivity: LiveData<Boolean> = _closeActivity

    /**
     * This block sits below the _backgroundColor declaration because Kotlin runs initializers in
     * order, so the LiveData already exists when the first color is set.
     */
    init {
        updateTheme(theme)
    }

    fun updateTheme(theme: ReaderTheme) {
        // DARK and GREY both get the dark background, and every other theme gets the light one.
        val dark = theme == ReaderTheme.DARK || theme == ReaderTheme.GREY
        _backgroundColor.value =
            ContextCompat.getColor(context, if (dark) R.color.sdk_reader_background_dark else R.color.sdk_reader_background_light)
    }

    fun onUnlockClicked() {
        // If no conversion box listener is registered, the click does nothing.
        CalnovoPro.sdk().preferences.conversionBoxActionListener?.onConversionBoxClicked(context, preview, false)
    }

    fun onCloseClicked() {
        _closeActivity.value = true
    }
}
