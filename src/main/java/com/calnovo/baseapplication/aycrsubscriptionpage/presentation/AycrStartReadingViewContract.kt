package com.calnovo.baseapplication.aycrsubscriptionpage.presentation

/** The AYCR start-reading page as its presenter drives it. */
interface AycrStartReadingViewContract {
    /**
     * Every state except Loading dismisses the loading dialog.
     */
    fun render(state: AycrViewState)
}
