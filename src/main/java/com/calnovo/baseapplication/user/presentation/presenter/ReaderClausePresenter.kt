/*
 * Handles the reader-clause widget. signInReaderClause opens the reader clause URL from
 * configuration through the external-links navigator. trackEvent sends an analytics event whose
 * only parameter is the source screen, keyed by a string resource id.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import android.util.SparseArray
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseListener
import com.calnovo.sdk.R
import externallinks.ExternalLinksNavigator
import analytics.CalnovoAnalyticsRepository
import configuration.ConfigurationRepository
import javax.inject.Inject

class ReaderClausePresenter @Inject constructor(
  private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
  private val configurationRepository: ConfigurationRepository,
  private val externalLinksNavigator: ExternalLinksNavigator
) : ReaderClauseListener {

  override fun signInReaderClause() {
    externalLinksNavigator.navigateToUrl(configurationRepository.getReaderClauseUrl())
  }

  override fun trackEvent(eventId: Int, paramSourceScreen: String) {
    // Keys are string resource ids, not strings.
    val array = SparseArray<String>().apply {
      put(R.string.an_param_source_screen, paramSourceScreen)
    }
    calnovoAnalyticsRepository.trackEvent(eventId, array)
  }
}
