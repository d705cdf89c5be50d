package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.runtime.Composable

/**
 * Composable content showing the download preferences screen.
 */
internal object DownloadPreferencesLambdas {

  /**
   * Shared content lambda, so each use does not build a new one.
   */
  val lambda1: @Composable () -> Unit = {
      DownloadPreferencesScreen()
  }
}
