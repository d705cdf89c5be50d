package window

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** Width classes of the window: compact below 600dp, medium below 840dp, expanded above. */
enum class WindowSize { Compact, Medium, Expanded;

    /** Whether this is the compact class, as the issue card asks. */
    fun isCompact() = this == Compact

    companion object {
        /**
         * Each bound belongs to the wider class: 599 is Compact, 600 Medium, 839 Medium, 840
         * Expanded.
         */
        fun fromWidthDp(widthDp: Int): WindowSize = when {
            widthDp < 600 -> Compact
            widthDp < 840 -> Medium
            else -> Expanded
        }
    }
}

/** The width class of the current window, recomputed when the configuration changes. */
@Composable
fun rememberWindowSizeClass(activity: Activity?): WindowSize {
    val configuration = LocalConfiguration.current
    val widthDp = activity?.resources?.configuration?.screenWidthDp ?: configuration.screenWidthDp
    // The composition's width wins. The activity's width, or else the same configuration value, is
    // used only when that width is 0 or below.
    return WindowSize.fromWidthDp(if (configuration.screenWidthDp > 0) configuration.screenWidthDp else widthDp)
}
