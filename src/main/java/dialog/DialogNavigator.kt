package dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cf.IssueDetailView
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ValidationState
import com.calnovo.baseapplication.issue.presentation.view.custom.FreePurchaseDialog
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog
import com.horticulture.magazine.R

/**
 * Shows the app's alert dialogs on the current screen. Each returns the dialog shown, or null
 * when the screen is already finishing. Buttons given no resource are not shown. The purchase
 * dialogs (subscription options, free purchase) report to the screen that shows them.
 */
open class DialogNavigator(private val activity: Activity) {

    /**
     * The message resource is resolved with the activity's getString, then shown as text.
     */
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
        // A finishing screen gets no dialog, so callers must allow for null.
        if (activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveButtonRes, onPositive)
        // Without a title the dialog shows only the message.
        title?.let { builder.setTitle(it) }
        // Negative and neutral buttons appear only when given a resource. Without one, their
        // callbacks are never used.
        negativeButtonRes?.let { builder.setNegativeButton(it, onNegative) }
        neutralButtonRes?.let { builder.setNeutralButton(it, onNeutral) }
        return builder.show()
    }

    /** A message with a single OK button. */
    fun showInfoDialog(@StringRes message: Int): AlertDialog? = showDialog(message = message)

    /**
     * Titled with the generic error title unless another is given.
     */
    fun showErrorDialog(@StringRes message: Int, @StringRes title: Int = R.string.generic_error_title): AlertDialog? =
        showDialog(title = title, message = message)

    /** The subscription options of the issue's publication, in [subscriptionState] when it is known. */
    fun showSubscriptionOptions(issueDetailView: IssueDetailView, subscriptionState: ValidationState?, campaignCode: String?) =
        showDialogFragment(
            SubscriptionModesDialog.newInstance(issueDetailView, issueDetailView.publicationId, subscriptionState, campaignCode),
            SubscriptionModesDialog.TAG
        )

    /** Asks to confirm the order of a free issue. */
    fun showFreePurchaseDialog(issueDetailView: IssueDetailView) =
        showDialogFragment(FreePurchaseDialog.newInstance(issueDetailView), FreePurchaseDialog.TAG)

    /**
     * Does nothing when the activity is not a FragmentActivity or is finishing. It also skips when
     * a fragment with this tag is already present, so a repeated tap does not stack a second
     * dialog.
     */
    private fun showDialogFragment(dialog: DialogFragment, tag: String) {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        if (!activity.isFinishing && manager.findFragmentByTag(tag) == null) dialog.show(manager, tag)
    }
}
