package com.calnovo.baseapplication.base.domain.analytics

import analytics.AnalyticsTracker
import android.content.Context
import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import reflection.ReflectionManager
import user.UserManagerRepository

/**
 * Sets up the analytics when the app starts: the trackers the app is built with
 * (R.array.config_analytics_trackers, class names of AnalyticsTracker.Receiver, made with the
 * context when they take one) receive every hit, and hits carry the signed-in user and the
 * newsstand again, which the tracker doesn't keep over a restart.
 */
class AnalyticsTrackerManager(
    private val userManager: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val reflectionManager: ReflectionManager,
    private val context: Context
) {

    private var receivers: List<AnalyticsTracker.Receiver>? = null

    fun initialize() {
        // Receivers are registered only once, so calling initialize again adds no duplicates. The
        // user id and newsstand id are still set on every call.
        if (receivers == null) {
            // mapNotNull drops any class name that reflectionManager returns null for, and the
            // remaining trackers are still added.
            receivers = context.resources.getStringArray(R.array.config_analytics_trackers).mapNotNull {
                reflectionManager.newInstance(it, AnalyticsTracker.Receiver::class.java, context)
            }.onEach { AnalyticsTracker.addReceiver(it) }
        }
        // Set only when a user is logged in. A signed-out start leaves whatever id the tracker
        // already has.
        if (userManager.isUserLogged()) AnalyticsTracker.setUserId(userManager.getUserId())
        // A newsstand id of 0 counts as none and is not sent.
        if (userManager.newsstandId != 0) AnalyticsTracker.setNewsstandId(userManager.newsstandId)
    }
}
