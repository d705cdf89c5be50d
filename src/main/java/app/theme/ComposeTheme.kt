/*
 * Entry points that place Compose content under provideAppTheme in a new fragment view, an
 * activity or an existing ComposeView; a null colors argument makes rememberAppColors resolve the
 * palette inside the composition from the host's context.
 */
package app.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * requireContext throws when the fragment has no context, so call this only once it is attached.
 */
public fun Fragment.createComposeView(colors: AppColors? = null, content: @Composable () -> Unit): ComposeView {
  val composeView = ComposeView(requireContext())
  composeView.setViewContent(colors, content)
  return composeView
}

public fun ComponentActivity.setActivityContent(colors: AppColors? = null, content: @Composable () -> Unit) {
  setContent {
    provideAppTheme(colors = colors ?: rememberAppColors(), content = content)
  }
}

public fun ComposeView.setViewContent(colors: AppColors? = null, content: @Composable () -> Unit) {
  setContent {
    provideAppTheme(colors = colors ?: rememberAppColors(), content = content)
  }
}
