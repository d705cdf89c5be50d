package com.calnovo.baseapplication.profile.presentation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale

/**
 * Contents of the log-out confirmation dialog: the cancel and ok button labels and the message.
 */
internal object LogOutDialogLambdas {

  /**
   * Cancel label, uppercased with the root locale so the result does not depend on the device
   * language.
   */
  val lambda1: @Composable RowScope.() -> Unit = {
      Text(stringResource(android.R.string.cancel).uppercase(Locale.ROOT))
  }

  val lambda2: @Composable RowScope.() -> Unit = {
      Text(stringResource(android.R.string.ok).uppercase(Locale.ROOT))
  }

  /**
   * Message text asking the user to confirm the log-out.
   */
  val lambda3: @Composable () -> Unit = {
      Text(stringResource(com.horticulture.magazine.R.string.confirm_logout))
  }
}
