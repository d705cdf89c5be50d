/*
 * Shows the three migration texts and starts the restore flow once, on first creation. The
 * presenter asks for a Google account through showGoogleAccountsChooser. The chosen account name
 * comes back in onActivityResult and is handed to the presenter, which reports completion or an
 * error through the PaymentView callbacks.
 */
package com.calnovo.baseapplication.purchases.presentation.activity

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.GiapMigrationInfoBinding
import bg.PaymentView
import bg.RestorePurchasePresenter
import com.horticulture.magazine.R
import fh.LoadingDialogUtils
import javax.inject.Inject

/**
 * Google in-app purchases moved: the screen explains the move and asks for the Google account
 * whose purchases are to be restored to this account; once restored it closes with RESULT_OK.
 */
class GiapMigrationInfoActivity : BaseGiapMigrationInfoActivity(), PaymentView {

    @Inject
    override lateinit var presenter: RestorePurchasePresenter

    private lateinit var binding: GiapMigrationInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GiapMigrationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar.withActivity(this).withBackButton(true).withTitleVisible(true)
            .withTitle(getString(R.string.giap_migration_title))
        binding.infoText1.setText(R.string.giap_migration_info_1)
        binding.infoText2.setText(R.string.giap_migration_info_2)
        binding.infoText3.setText(R.string.giap_migration_info_3)
        // Only on a fresh start: after recreation the presenter is not asked again, so the flow
        // and its chooser do not start twice.
        if (savedInstanceState == null) presenter.onRestorePurchasesClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or another request code is ignored, and a result without an account
        // name does nothing.
        if (resultCode == RESULT_OK && requestCode == ACCOUNT_CHOOSER_REQUEST) {
            data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let { presenter.onGoogleAccountToRestoreSelected(it) }
        }
    }

    override fun getSourceScreen(): String = getString(R.string.an_screen_giap_migration)

    /**
     * The ripple flag is ignored; every loading state shows the same progress bar.
     */
    override fun showLoading(showRippleLoading: Boolean) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showGoogleAccountsChooser() {
        // Limits the chooser to accounts of type com.google; the null arguments mean no account is
        // preselected and no other filtering applies.
        val intent = AccountManager.newChooseAccountIntent(null, null, arrayOf(GOOGLE_ACCOUNT_TYPE), null, null, null, null)
        startActivityForResult(intent, ACCOUNT_CHOOSER_REQUEST)
    }

    override fun onRestorePurchasesCompleted() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onNetworkError() = message(R.string.generic_network_error_message)

    override fun onUnexpectedError() = message(R.string.generic_error_title)

    private fun message(text: Int) {
        LoadingDialogUtils.makeSnackbar(this, getString(text))?.show()
    }

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, GiapMigrationInfoActivity::class.java)

        private const val GOOGLE_ACCOUNT_TYPE = "com.google"
        /**
         * Request code matched in onActivityResult; it must differ from any other request this
         * activity starts.
         */
        private const val ACCOUNT_CHOOSER_REQUEST = 333
    }
}
