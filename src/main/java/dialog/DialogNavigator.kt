package dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.horticulture.magazine.R

/**
 * Shows the app's alert dialogs on the current screen. Each returns the dialog shown, or null
 * when the screen is already finishing. Buttons given no resource are not shown.
 */
open class DialogNavigator(private val activity: Activity) {

    fun showDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int,
        @StringRes positiveButtonRes: Int = android.R.string.ok,
        @StringRes negativeButtonRes: Int? = null,
        @StringRes neutralButtonRes: Int? = null,
        onPositive: (DialogInterface, Int) -> Unit = { _, _ -> },
        onNegative: (DialogInterface, Int) -> Unit = { _, _ -> },
        onNeutral: (DialogInterface, Int) -> Unit = { _, _ -> }
    ): AlertDialog? = showTextDialog(
        title, activity.getString(message), positiveButtonRes, negativeButtonRes, neutralButtonRes,
        onPositive, onNegative, onNeutral
    )

    fun showTextDialog(
        @StringRes title: Int? = null,
        message: String,
        @StringRes positiveButtonRes: Int = android.R.string.ok,
        @StringRes negativeButtonRes: Int? = null,
        @StringRes neutralButtonRes: Int? = null,
        onPositive: (DialogInterface, Int) -> Unit = { _, _ -> },
        onNegative: (DialogInterface, Int) -> Unit = { _, _ -> },
        onNeutral: (DialogInterface, Int) -> Unit = { _, _ -> }
    ): AlertDialog? {
        if (activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveButtonRes, onPositive)
        title?.let { builder.setTitle(it) }
        negativeButtonRes?.let { builder.setNegativeButton(it, onNegative) }
        neutralButtonRes?.let { builder.setNeutralButton(it, onNeutral) }
        return builder.show()
    }

    /** A message with a single OK button. */
    fun showInfoDialog(@StringRes message: Int): AlertDialog? = showDialog(message = message)

    fun showErrorDialog(@StringRes message: Int, @StringRes title: Int = R.string.generic_error_title): AlertDialog? =
        showDialog(title = title, message = message)
}
