package emptystate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What an issue list shows when it has nothing to show: a title, an optional message and button
 * text, an icon, and what the button (or retry) does.
 */
data class EmptyViewContents(
    @StringRes val title: Int,
    @StringRes val message: Int? = null,
    @StringRes val buttonMessage: Int? = null,
    @DrawableRes val icon: Int,
    val action: () -> Unit
)
