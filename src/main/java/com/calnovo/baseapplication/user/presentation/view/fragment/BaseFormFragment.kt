package com.calnovo.baseapplication.user.presentation.view.fragment

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.calnovo.baseapplication.base.presentation.fragment.BaseBindingFragment
import com.calnovo.baseapplication.user.presentation.view.activity.AuthActivity

/**
 * Base of the authentication forms: a form reports its outcome to the authentication screen
 * hosting it (none when the host is another screen).
 */
abstract class BaseFormFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    protected var onAuthenticationFragmentInteraction: AuthActivity? = null

    override fun onAttachToContext(context: Context) {
        super.onAttachToContext(context)
        // With any other host the cast yields null instead of throwing, and every report is
        // skipped.
        onAuthenticationFragmentInteraction = context as? AuthActivity
    }

    override fun onDetach() {
        // Cleared on detach, so a detached form keeps no reference to the old activity.
        onAuthenticationFragmentInteraction = null
        super.onDetach()
    }
}
