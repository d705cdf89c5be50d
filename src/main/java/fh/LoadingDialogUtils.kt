package fh

import android.app.Activity
import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * One blocking loading dialog per screen, and snackbars on a screen's content. Showing again
 * while a dialog is up keeps the one shown; a finishing screen gets none.
 */
@Suppress("DEPRECATION")
object LoadingDialogUtils {

    /**
     * Weak keys let a destroyed screen's entry drop out; the weak value keeps the map from holding
     * the dialog alive.
     */
    private val dialogs = WeakHashMap<Activity, WeakReference<ProgressDialog>>()

    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog(activity: Activity?, cancelable: Boolean = false, message: String? = null) {
        if (activity == null || activity.isFinishing) return
        // A dialog that is already showing stays as it is; the new cancelable and message values
        // are not applied.
        if (dialogs[activity]?.get()?.isShowing == true) return
        val dialog = ProgressDialog(activity).apply {
            isIndeterminate = true
            setCancelable(cancelable)
            message?.let { setMessage(it) }
        }
        // The dialog is recorded before show(), so the next call finds it.
        dialogs[activity] = WeakReference(dialog)
        dialog.show()
    }

    @JvmStatic
    fun dismissLoadingDialog(activity: Activity?) {
        if (activity == null) return
        // The entry is removed even when its dialog is gone or hidden; only a showing dialog is
        // dismissed.
        dialogs.remove(activity)?.get()?.takeIf { it.isShowing }?.dismiss()
    }

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity?, cancelable: Boolean = false) = showLoadingDialog(activity, cancelable)

    /** [showLoadingDialog] as the subscription options dialog calls it. */
    @JvmStatic
    @JvmOverloads
    fun showLoading(activity: Activity?, cancelable: Boolean = false) = showLoadingDialog(activity, cancelable)

    @JvmStatic
    fun hide(activity: Activity?) = dismissLoadingDialog(activity)

    @JvmStatic
    fun hideLoading(activity: Activity?) = dismissLoadingDialog(activity)

    /** A short snackbar on the screen's content, or null when the screen has no content view. */
    @JvmStatic
    fun makeSnackbar(activity: Activity?, message: String): Snackbar? {
        // Null for a null screen and for one without a content view.
        val content = activity?.findViewById<android.view.View>(android.R.id.content) ?: return null
        return Snackbar.make(content, message, Snackbar.LENGTH_LONG)
    }
}

/**
 * Non-cancelable, with no message.
 */
fun AppCompatActivity.showLoading() = LoadingDialogUtils.showLoadingDialog(this)

fun AppCompatActivity.hideLoading() = LoadingDialogUtils.dismissLoadingDialog(this)

// The two above as the forgot-password screen calls them.
fun AppCompatActivity.show() = showLoading()

fun AppCompatActivity.hide() = hideLoading()

/** The snackbar of [message], with an action when [actionText] is given. */
fun Activity.createSnackbar(message: String, actionText: String? = null, actionListener: (() -> Unit)? = null): Snackbar? =
    LoadingDialogUtils.makeSnackbar(this, message)?.apply { actionText?.let { setAction(it) { actionListener?.invoke() } } }
