package com.calnovo.baseapplication.splash.presentation.activity

/** What the splash presenter asks of its screen. */
interface SplashView {
    /** The installed version is older than the minimum the backend accepts. */
    fun showUpdateRequired()

    /** The start data could not be loaded (no connection or a server error). */
    fun showInitialDataError()

    /** The next screen has been opened; the splash goes away. */
    fun close()
}
