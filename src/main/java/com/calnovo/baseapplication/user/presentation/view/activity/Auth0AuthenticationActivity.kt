package com.calnovo.baseapplication.user.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.horticulture.magazine.R
import dialog.DialogNavigator
import fh.LoadingDialogUtils
import helpers.getErrorFromResource

/**
 * The Auth0 ("Pling") sign-in screen: it signs the reader in with the Auth0 access token it was
 * opened with, showing only the loading dialog. It answers RESULT_OK once signed in; a failure is
 * shown in a dialog that closes the screen with RESULT_CANCELED.
 */
class Auth0AuthenticationActivity : HiltAuth0AuthenticationActivity(), Auth0AuthenticationContract {

    lateinit var auth0AuthenticationPresenter: Auth0AuthenticationActions

    lateinit var dialogNavigator: DialogNavigator

    /**
     * This is empty unless the caller adds EXTRA_SOURCE_SCREEN, because getCallingIntent puts only
     * the token.
     */
    override val sourceScreen: String
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen does not sign in a second time with the same token.
        if (savedInstanceState == null) {
            // A missing token is passed on as empty text.
            auth0AuthenticationPresenter.signInProcess(
                resources.getInteger(R.integer.project_id),
                resources.getInteger(R.integer.application_id),
                intent.getStringExtra(EXTRA_ACCESS_TOKEN) ?: ""
            )
        }
    }

    override fun onAuthenticationSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAuthenticationFailure(code: String, message: String) {
        // A code with no matching resource text falls back to the generic unexpected error.
        showFailure(getErrorFromResource(code, message) ?: getString(R.string.unexpected_error))
    }

    override fun onNetworkError() {
        showFailure(getString(R.string.network_error))
    }

    override fun onUnexpectedError() {
        showFailure(getString(R.string.unexpected_error))
    }

    private fun showFailure(message: String) {
        // RESULT_CANCELED is set before the dialog, so the finish on dismiss answers it. The
        // screen stays open until the dialog closes.
        setResult(Activity.RESULT_CANCELED)
        dialogNavigator.showTextDialog(message = message)?.setOnDismissListener { finish() }
    }

    override fun showLoading() {
        LoadingDialogUtils.showLoadingDialog(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter together with the screen.
        auth0AuthenticationPresenter.onDestroy()
    }

    companion object {
        const val EXTRA_ACCESS_TOKEN = "AUTH0_ACCESS_TOKEN"
        const val EXTRA_SOURCE_SCREEN = "AUTH0_SOURCE_SCREEN"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an activity.
         */
        fun getCallingIntent(context: Context, accessToken: String): Intent =
            Intent(context, Auth0AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_ACCESS_TOKEN, accessToken)
    }
}
