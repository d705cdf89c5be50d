/*
 * Runs the restore-purchases screen. It shows a message and a button, and it hands the click to
 * the injected presenter. The presenter then drives this activity through the PaymentView
 * callbacks: the loading dialog, error snackbars and the Google account chooser. An account picked
 * in the chooser returns through onActivityResult and goes back to the presenter as an account
 * name. When the presenter reports completion, the activity returns RESULT_OK and closes, so a
 * caller that started it for a result can act on the restore.
 */
package com.calnovo.baseapplication.purchases.presentation.activity

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import bg.PaymentView
import bg.RestorePurchasePresenter
import com.horticulture.magazine.R
import com.calnovo.core.presentation.view.CalnovoToolbar
import fh.LoadingDialogUtils
import javax.inject.Inject
import app.binding.RestorePurchasesBinding

class RestorePurchaseActivity : BaseRestorePurchaseActivity(), PaymentView {

    @Inject
    override lateinit var presenter: RestorePurchasePresenter
    private lateinit var toolbar: CalnovoToolbar
    private lateinit var restorePurchasesBinding: RestorePurchasesBinding

    /**
     * Account type passed to the chooser so that it lists only Google accounts.
     */
    private val googleIapPackage = "com.google"

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, RestorePurchaseActivity::class.java)
        }
        /**
         * Request code kept for callers that start this screen for a result; this activity uses
         * 333 for its own chooser request.
         */
        const val REQUEST_CODE_RESTORE_PURCHASES = 1005
    }

    override fun getSourceScreen(): String = getString(R.string.an_screen_restore_purchases)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before setToolbar and setViews, because
        // both read views from it.
        restorePurchasesBinding = RestorePurchasesBinding.inflate(layoutInflater)
        setContentView(restorePurchasesBinding.root)
        setToolbar()
        setViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 333 is the request code of the Google account chooser
        if (RESULT_OK == resultCode && 333 == requestCode)
            // A cancelled chooser gives a result other than RESULT_OK and is ignored, so the
            // presenter is not told.
            onGoogleAuthenticationRequest(data)
    }

    private fun onGoogleAuthenticationRequest(data: Intent?) {
        // If the result carries no account name, the presenter is never called and the screen
        // stays as it is.
        data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            ?.let { googleAccountName -> presenter.onGoogleAccountToRestoreSelected(googleAccountName)
        }
    }

    private fun setToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.withActivity(this).withBackButton(true).withTitleVisible(true)
            .withTitle(getString(R.string.auth_restore_purchases_button))
    }

    private fun setViews() {
        // The message text is a formatted resource filled with the application name.
        restorePurchasesBinding.tvMessage.text = getString(R.string.restore_purchases_text, getString(R.string.application_name))
        restorePurchasesBinding.btnRestorePurchases.setOnClickListener {
            presenter.onRestorePurchasesClick()
        }
    }

    override fun onNetworkError() {
        val message = getString(R.string.network_error)
        // makeSnackbar may return null; in that case no message is shown.
        LoadingDialogUtils.makeSnackbar(this, message)
            ?.show()
    }

    override fun onUnexpectedError() {
        val message = getString(R.string.unexpected_error)
        LoadingDialogUtils.makeSnackbar(this, message)
            ?.show()
    }

    override fun showLoading(showRippleLoading: Boolean) {
        // The dialog is not cancelable, so the user cannot dismiss it while the restore is
        // running; it stays until hideLoading is called.
        LoadingDialogUtils.showLoadingDialog(this,
            cancelable = false,
            message = getString(R.string.restore_purchases_waiting_message)
        )
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog(this)
    }

    override fun showGoogleAccountsChooser() {
        // API 23 and above use the seven-argument chooser; older versions need the deprecated
        // overload with the extra alwaysPromptForAccount flag, set to false.
        val intent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> AccountManager.newChooseAccountIntent(
                null,
                null, arrayOf(googleIapPackage),
                null,
                null,
                null,
                null
            )

            else -> AccountManager.newChooseAccountIntent(
                null,
                null,
                arrayOf(googleIapPackage),
                false,
                null,
                null,
                null, null
            )
        }
        startActivityForResult(intent, 333)
    }

    override fun onRestorePurchasesCompleted() {
        // The result must be set before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }
}
