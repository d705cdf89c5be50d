/*
 * Base fragment that inflates a ViewBinding through a subclass hook, keeps it until onDestroy, and
 * offers shared error-view and snackbar helpers. onCreateView calls getInflatedView, which has
 * attachBinding fill a list and stores the first element as the binding. Attaching to a context
 * that implements MainCoordinatorLayoutListener enables showSnackbar, and onDetach drops that
 * listener and dismisses a visible snackbar. Error states are shown by filling the errorView that
 * subclasses supply with a title, an optional message, an image and a retry listener.
 */
package com.calnovo.baseapplication.base.presentation.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.horticulture.magazine.R
import com.calnovo.core.presentation.presenter.BasePresenter2
import listener.MainCoordinatorLayoutListener
import fh.hide
import ui.make
import fh.show

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    private var mainCoordinatorLayoutListener: MainCoordinatorLayoutListener? = null
    /**
     * Null before onCreateView and after onDestroy; binding reads it with !!, so touching binding
     * outside that window throws a NullPointerException.
     */
    protected var unsafeBinding: T? = null

    protected val binding: T
        get() = unsafeBinding!!

    protected var snackbar: Snackbar? = null
    protected open var errorView: View? = null

    protected abstract val presenter: BasePresenter2?

    private fun getInflatedView(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): View {
        // attachBinding must add at least one binding, because an empty list makes index 0 throw
        // IndexOutOfBoundsException; only the first element is kept.
        val listOfBinding = mutableListOf<T>()
        attachBinding(listOfBinding, inflater, group, attachToParent)
        unsafeBinding = listOfBinding[0]

        return binding.root
    }

    abstract fun attachBinding(
        listOfBinding: MutableList<T>,
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    )

    /**
     * Runs the optional block with the binding as receiver and returns that same binding, so a
     * null block just returns it.
     */
    fun withBinding(block: (T.() -> Unit)?): T {
        return binding.also {
            block?.invoke(it)
        }
    }

    // The context-based callback only exists from API 23, so older versions are forwarded from here.
    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachToContext(context = context)
    }

    /**
     * Both onAttach overloads route here, so the listener is captured on every API level; a
     * context that is not a MainCoordinatorLayoutListener leaves it null and showSnackbar then
     * does nothing.
     */
    protected open fun onAttachToContext(context: Context) {
        if (context is MainCoordinatorLayoutListener) {
            mainCoordinatorLayoutListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getInflatedView(inflater, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // The binding stays set from onCreateView until here, and then the presenter, if any, is
        // told to tear down.
        unsafeBinding = null
        presenter?.onDestroy()
    }

    override fun onDetach() {
        mainCoordinatorLayoutListener = null
        clearSnackBar()
        super.onDetach()
    }

    protected fun showNetworkErrorView(onClickListener: View.OnClickListener) {
        showErrorViewWith(
            R.string.generic_network_error_title,
            R.string.generic_network_error_message,
            R.drawable.empty_state_no_connection,
            onClickListener
        )
    }

    protected fun showUnexpectedErrorView(onClickListener: View.OnClickListener) {
        showErrorViewWith(
            R.string.generic_error_title,
            null,
            R.drawable.empty_state_error_generic,
            onClickListener
        )
    }

    /**
     * Every lookup goes through errorView?, so a null errorView or a missing child id turns each
     * step into a no-op instead of a crash.
     */
    private fun showErrorViewWith(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int?,
        @DrawableRes imageRes: Int,
        listener: View.OnClickListener
    ) {
        errorView?.show()
        errorView?.findViewById<Button>(R.id.empty_state_view_cta_b)
            ?.setOnClickListener(listener)
        errorView?.findViewById<ImageView>(R.id.empty_state_view_image_iv)
            ?.setImageResource(imageRes)
        errorView?.findViewById<TextView>(R.id.empty_state_view_title_tv)
            ?.setText(titleRes)

        // A non-null messageRes sets and shows the message view, and null hides it, as in
        // showUnexpectedErrorView, so text from an earlier network error does not stay on screen.
        messageRes?.let { errorView?.findViewById<TextView>(R.id.empty_state_view_message_tv)?.apply { setText(it); show() } }
            ?: errorView?.findViewById<TextView>(R.id.empty_state_view_message_tv)?.hide()
    }

    fun hideErrorView() {
        errorView?.hide()
    }

    @JvmOverloads
    protected fun showSnackbar(message: String, actionTitle: String? = null, listener: View.OnClickListener? = null, duration: Int = 2) {
        // Without a listener from onAttachToContext nothing is built or shown, and snackbar keeps
        // its previous value.
        if (mainCoordinatorLayoutListener != null) {
            snackbar = make(
                message = message,
                duration = duration,
                actionTitle = actionTitle,
                listener = listener
            )
            if (mainCoordinatorLayoutListener != null) snackbar?.show()
        }
    }

    protected fun clearSnackBar() {
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }
}
