package com.calnovo.baseapplication.home.domain

import com.horticulture.magazine.R
import configuration.ConfigurationRepository
import javax.inject.Inject

/**
 * Which bottom bar tabs the home screen has: the shop, the library and the profile always,
 * explore only when it is enabled.
 */
class HomeInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Unknown ids count as unavailable, so tabToShow sends them to the shop.
     */
    fun isTabAvailable(tabId: Int): Boolean = when (tabId) {
        R.id.menu_shop, R.id.menu_library, R.id.menu_profile -> true
        // Explore is the only tab whose presence the configuration is asked about, on each call.
        R.id.menu_explore -> configurationRepository.isExploreEnabled()
        else -> false
    }

    /** The tab asked for when it is there, else the shop. */
    fun tabToShow(requestedTabId: Int?): Int =
        requestedTabId?.takeIf { isTabAvailable(it) } ?: R.id.menu_shop
}
