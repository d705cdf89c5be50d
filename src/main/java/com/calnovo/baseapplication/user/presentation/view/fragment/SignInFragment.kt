/*
 * Shows a sign-in screen that lists authentication options in a RecyclerView, built from the
 * presenter's option list, and reports the presenter's outcomes through the host activity's
 * loading indicator and snackbars. onCreateView reads the arguments first: the source screen goes
 * to the adapter and to mergeGuestUser, and the expand flag decides whether the root fills its
 * parent. The title is applied later, in onViewCreated. After the list's first layout, the
 * Facebook row is found and its LoginButton is tied to this fragment, so onActivityResult can pass
 * the login result back to that row.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.login.widget.LoginButton
import ng.AuthOptionsAdapter
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.presentation.view.custom.AuthButtonListener
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton
import app.binding.FragmentSignInBinding
import ih.SpacingItemDecoration
import helpers.PriceFormatter
import javax.inject.Inject
import rf.LoginDoneListener
import fh.hideLoading
import fh.showLoading
import uiutils.showSnackbar

class SignInFragment : SignInFragmentBase<FragmentSignInBinding>(), SignInContract, AuthButtonListener {
    @Inject
    lateinit var injectedPresenter: AuthViewTypePresenter

    override val presenter: AuthViewTypePresenter
        get() = injectedPresenter

    /**
     * Set only in onAttach, when the host context implements LoginDoneListener. It stays null
     * otherwise, so a successful sign-in then only merges the guest user.
     */
    private var loginDoneListener : LoginDoneListener? = null

    /**
     * Created in configureView. While it is null, setupSpecificAuthButtons falls back to
     * NOT_FOUND_POSITION.
     */
    private var authOptionsAdapter: AuthOptionsAdapter? = null

    /**
     * Stays empty until onCreateView runs, and also when the source-screen argument is missing.
     */
    private var _sourceScreen: String = ""

    override val sourceScreen: String
        get() = _sourceScreen

    companion object {
        const val EXTRA_SIGN_IN_TITLE = "SIGN_IN_TITLE"
        const val EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN = "SIGN_IN_PROCESS_SOURCE_SCREEN"
        /**
         * When this argument is true, the inflated root's height becomes MATCH_PARENT.
         */
        const val EXTRA_EXPAND_HEIGHT = "EXPAND_HEIGHT"
    }

    override fun attachBinding(
        list: MutableList<FragmentSignInBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) {
        // Adds the one binding this fragment uses, inflated against the caller's container.
        list.add(FragmentSignInBinding.inflate(layoutInflater, container, attachToRoot))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before configureView, because the adapter is built with sourceScreen.
        arguments?.let {  args ->
            // We define the source screen where sign in process is starting
            _sourceScreen = args.getString(EXTRA_SIGN_IN_PROCESS_SOURCE_SCREEN, "")

        }
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val arguments = arguments
        if (arguments != null && arguments.getBoolean(EXTRA_EXPAND_HEIGHT, false)) {
            // The params are assigned back so the new height takes effect. This relies on the root
            // already having layout params.
            view.layoutParams = view.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        configureView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments hold no title, the layout's own title text stays.
        setTitle()
    }

    private fun configureView(view: View) {
        withBinding {
            fragmentSigninAuthOptionsRv.apply {
                authOptionsAdapter = AuthOptionsAdapter(
                    context,
                    presenter.getAuthViewTypeOptions(),
                    this@SignInFragment,
                    sourceScreen
                )

                addItemDecoration(SpacingItemDecoration(context, R.dimen.authentication_decoration_margin))

                adapter = authOptionsAdapter
                layoutManager = LinearLayoutManager(activity)

                // Row views exist only after the RecyclerView lays out, so the Facebook lookup
                // waits for the first global layout. The listener then removes itself so the
                // lookup runs once.
                viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        setupSpecificAuthButtons()
                        fragmentSigninAuthOptionsRv.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }

            signInSubtitle.setText(getString(R.string.start_reading_message))
        }


    }

    private fun setTitle() {
        arguments?.let {  args ->
            if (args.containsKey(EXTRA_SIGN_IN_TITLE)) {
                binding.signInTitle.setText(args.getString(EXTRA_SIGN_IN_TITLE))
            }
        }
    }

    override fun showLoading() {
        (activity as? AppCompatActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? AppCompatActivity)?.hideLoading()
    }

    override fun onAuthenticationSuccess() {
        // The host is told first, and the guest-user merge for the same source screen follows.
        loginDoneListener?.onLoginDone()
        presenter.mergeGuestUser(sourceScreen)
    }

    override fun onAuthenticationError(errorMessage: String) {
        // A detached fragment gets no snackbar, since getString needs the fragment to be attached.
        if (!isAdded) return

        activity?.let {
            it.showSnackbar(
                errorMessage,
                actionText = getString(R.string.retry)
            )?.show()
        }
    }

    override fun onError(code: String, errorMessage: String) {
        context?.let {
            // If getErrorFromResource yields null, the method returns without showing anything.
            val errorString = PriceFormatter.getErrorFromResource(it, code, errorMessage) ?: return
            activity ?.let {
                it.showSnackbar(
                    errorString,
                    actionText = getString(R.string.retry)
                )?.show()
            }
        }

    }

    override fun onUnexpectedError() {

        activity?.let {
            it.showSnackbar(
                getString(R.string.unexpected_error),
                actionText = getString(R.string.retry)
            )?.show()
        }
    }

    override fun onNetworkError() {
        activity?.let {
            it.showSnackbar(
                getString(R.string.network_error),
                actionText = getString(R.string.retry)
            )?.show()
        }

    }

    override fun showLoading(isLoading: Boolean) {
        (activity as? AppCompatActivity)?.showLoading()
    }

    private var facebookAuthButton: FacebookAuthButton? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginDoneListener){
            loginDoneListener = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 64206 is the request code of the Facebook login flow
        if (Activity.RESULT_OK == resultCode && requestCode == 64206) {
            // Only RESULT_OK results are passed on. Nothing happens while no Facebook row was
            // found.
            facebookAuthButton?.onFacebookSignInResult(requestCode, resultCode, data)
        }
    }

    private fun setupSpecificAuthButtons() {
        // If the adapter has no Facebook row, or the adapter is not created yet, the position is
        // -1 and no button is set up.
        val position = authOptionsAdapter?.getButtonPositionByType(
            presenter.toViewType(
                "facebook"
            )
        ) ?: NOT_FOUND_POSITION

        if (position != NOT_FOUND_POSITION) {
            // findViewByPosition returns null when that row is not laid out, which leaves
            // facebookAuthButton null.
            val view = binding.fragmentSigninAuthOptionsRv.layoutManager?.findViewByPosition(position)
            // The safe cast also gives null when the row view is not a FacebookAuthButton.
            facebookAuthButton = view as? FacebookAuthButton
            // Facebook's login is started from this fragment, so its answer comes to onActivityResult.
            facebookAuthButton?.findViewById<LoginButton>(R.id.fb_login_button_from_fb_framework)?.setFragment(this)

        }
    }
}
