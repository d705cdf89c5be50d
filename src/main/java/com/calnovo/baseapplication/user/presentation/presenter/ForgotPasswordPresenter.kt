/*
 * Runs the forgot-password flow: forgotPasswordProcess validates the email, shows loading and
 * sends the reset request through runTask, then reports success or a mapped error to the view.
 * Errors are mapped by type: CalnovoException by its error kind, GigyaException by its internal
 * code and message, anything else as unexpected. The remaining methods hand the view the
 * interactor's override texts and success message, and let it cancel a task or the loading.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.AuthTextField
import com.calnovo.baseapplication.user.domain.forgotpassword.ForgotPasswordInteractor
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordPresenter as ForgotPasswordContract
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.exception.GigyaException
import coroutines.CoroutineDispatchers
import eh.AuthTask
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class ForgotPasswordPresenter @Inject constructor(
  private val viewContract: ForgotPasswordView,
  private val forgotPasswordInteractor: ForgotPasswordInteractor,
  private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), ForgotPasswordContract {

  private fun handleSuccess() {
    viewContract.onSuccess()
  }

  /**
   * ApiError becomes an authentication failure with its code and message, each falling back to an
   * empty string when null; an IOException while reading them is logged and reported as
   * unexpected. NetworkError becomes a network error, and every other kind is unexpected.
   */
  private fun handleCalnovoException(exception: CalnovoException) {
    if (exception is CalnovoErrorType.ApiError) {
      try {
        val errorCode = exception.errorCode() ?: ""
        val errorMessage = exception.errorMessage() ?: ""
        notifyAuthenticationFailedError(errorCode, errorMessage)
      } catch (ioE: IOException) {
        Timber.w("onError: ${ioE.message}", ioE)
        notifyUnexpectedError()
      }
    } else if (exception is CalnovoErrorType.NetworkError) {
      notifyNetworkError()
    } else {
      notifyUnexpectedError()
    }
  }

  private fun hideProgress() {
    viewContract.hideLoading()
  }

  private fun notifyAuthenticationFailedError(code: String, message: String) =
    viewContract.onAuthenticationFailed(code, message)

  private fun notifyIncorrectEmail() = viewContract.incorrectEmail()

  private fun notifyNetworkError() = viewContract.onNetworkError()

  private fun notifyUnexpectedError() = viewContract.onUnexpectedError()

  private fun showProgress() {
    viewContract.showLoading(true)
  }

  private fun validateFields(email: String): Boolean {
    return if (!forgotPasswordInteractor.validateEmail(email)) {
      notifyIncorrectEmail()
      false
    } else true
  }

  override fun forgotPasswordProcess(email: String) {
    if (validateFields(email)) {
      showProgress()
      // The success block notifies the view before hiding loading, while the error block hides
      // loading first.
      runTask(
        runBlock = {
          forgotPasswordInteractor.forgotPassword(email)
        },
        success = {
          handleSuccess()
          hideProgress()
        },
        notifyError = {
          hideProgress()
          when (it) {
            is CalnovoException -> handleCalnovoException(it)
            is GigyaException -> notifyAuthenticationFailedError(it.internalCode, it.localizedMessage.orEmpty())
            else -> notifyUnexpectedError()
          }
        },
        coroutineDispatchers = coroutineDispatchers
      )
    }
  }

  /**
   * Uses the interactor's override when it returns one; for example, null falls back to
   * R.string.password_reset_message.
   */
  override fun forgotPasswordSuccessMessage(): Int =
    forgotPasswordInteractor.overridePasswordSuccessMessage() ?: R.string.password_reset_message

  override fun cancelTask(task: AuthTask) {
    task.cancel()
  }

  override fun getTextsToOverride(): Map<AuthTextField, Int> =
    forgotPasswordInteractor.overrideTexts()

  /**
   * When the user cancels the loading, this hides it and then calls onDestroy, inherited from
   * BasePresenter.
   */
  override fun onLoadingCancelled() {
    hideProgress()
    onDestroy()
  }
}
