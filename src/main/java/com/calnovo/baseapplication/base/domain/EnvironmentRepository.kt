package com.calnovo.baseapplication.base.domain

import android.app.Application
import com.horticulture.magazine.R

/**
 * The backend environment the app talks to; its short name ("prod", "stg", ...) is what the
 * version service is asked about.
 */
open class EnvironmentRepository(private val application: Application) {

    /**
     * Read from the build's string resource on every call; nothing is cached.
     */
    fun getLocalEnvironmentShortName(): String = application.getString(R.string.config_environment_short_name)
}
