package fh

import android.app.Activity
import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import java.util.WeakHashMap

/**
 * One blocking loading dialog per screen, and snackbars on a screen's content. Showing again
 * while a dialog is up keeps the one shown; a finishing screen gets none.
 */
@Suppress("DEPRECATION")
object LoadingDialogUtils {

    private val dialogs = WeakHashMap<Activity, ProgressDialog>()

    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog(activity: Activity?, cancelable: Boolean = false, message: String? = null) {
        if (activity == null || activity.isFinishing) return
        if (dialogs[activity]?.isShowing == true) return
        val dialog = ProgressDialog(activity).apply {
            isIndeterminate = true
            setCancelable(cancelable)
            message?.let { setMessage(it) }
        }
        dialogs[activity] = dialog
        dialog.show()
    }

    @JvmStatic
    fun dismissLoadingDialog(activity: Activity?) {
        if (activity == null) return
        dialogs.remove(activity)?.takeIf { it.isShowing }?.dismiss()
    }

    @JvmStatic
    fun show(activity: Activity?) = showLoadingDialog(activity)

    @JvmStatic
    fun hide(activity: Activity?) = dismissLoadingDialog(activity)

    @JvmStatic
    fun hideLoading(activity: Activity?) = dismissLoadingDialog(activity)

    /** A short snackbar on the screen's content, or null when the screen has no content view. */
    @JvmStatic
    fun makeSnackbar(activity: Activity?, message: String): Snackbar? {
        val content = activity?.findViewById<android.view.View>(android.R.id.content) ?: return null
        return Snackbar.make(content, message, Snackbar.LENGTH_LONG)
    }
}

fun AppCompatActivity.showLoading() = LoadingDialogUtils.showLoadingDialog(this)

fun AppCompatActivity.hideLoading() = LoadingDialogUtils.dismissLoadingDialog(this)

fun Activity.createSnackbar(message: String): Snackbar? = LoadingDialogUtils.makeSnackbar(this, message)
