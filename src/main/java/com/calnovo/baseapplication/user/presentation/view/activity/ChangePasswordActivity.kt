/*
 * Reads the three password fields as plain strings and hands them to the presenter, which answers
 * through the ActivityView callbacks. It shows field errors on the input layouts, a snackbar for
 * each failure and a toast on success. The confirm button stays disabled between showLoading and
 * hideLoading, so taps in between do not reach the presenter.
 */
package com.calnovo.baseapplication.user.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.binding.ChangePasswordBinding
import com.google.android.material.snackbar.Snackbar
import com.horticulture.magazine.R
import helpers.closeKeyBoard
import helpers.getErrorFromResource

/**
 * Change-password screen: the current password, the new one and its confirmation. The presenter
 * checks the new password and goes back once it is changed.
 */
class ChangePasswordActivity : HiltChangePasswordActivity(), ActivityView {

    override lateinit var presenter: ChangePasswordActions

    private lateinit var binding: ChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fields are read at the moment of the tap; an empty field is passed as an empty
        // string, and the presenter judges it.
        binding.confirmButton.setOnClickListener { v ->
            closeKeyBoard(v)
            presenter.changePasswordProcess(
                binding.oldPasswordField.text.toString(),
                binding.newPasswordField.text.toString(),
                binding.confirmPasswordField.text.toString()
            )
        }
        binding.cancelButton.setOnClickListener { presenter.clickOnCancel() }
    }

    /**
     * Clears all three errors at once, while the mismatch and format callbacks each set only their
     * own field's error.
     */
    override fun clearInputFieldsError() {
        binding.oldPasswordTip.error = null
        binding.newPasswordTip.error = null
        binding.confirmPasswordTip.error = null
    }

    override fun passwordsMismatch() {
        binding.confirmPasswordTip.error = getString(R.string.authentication_password_mismatch)
    }

    override fun incorrectPasswordFormat() {
        binding.newPasswordTip.error = getString(R.string.authentication_password_rules_mismatch)
    }

    override fun notifySuccess() {
        // The application context keeps the toast independent of this activity, which the
        // presenter may close right after.
        Toast.makeText(applicationContext, R.string.password_changed_message, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationFailed(code: String, message: String) {
        // When getErrorFromResource yields null for a code, the generic unexpected-error text is
        // shown.
        showMessage(getErrorFromResource(code, message) ?: getString(R.string.unexpected_error))
    }

    override fun onNetworkError() {
        showMessage(getString(R.string.network_error))
    }

    override fun onUnexpectedError() {
        showMessage(getString(R.string.unexpected_error))
    }

    override fun showLoading() {
        binding.confirmButton.isEnabled = false
    }

    override fun hideLoading() {
        binding.confirmButton.isEnabled = true
    }

    private fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
         */
        fun getCallingIntent(context: Context): Intent =
            Intent(context, ChangePasswordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
