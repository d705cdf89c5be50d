/*
 * Drives the change-password screen. changePasswordProcess first checks locally that the new and
 * confirm passwords match and that the new one meets the interactor's rule. Only then does it show
 * loading and run the change through BasePresenter.runTask on the given dispatchers. Success hides
 * loading, notifies the view and navigates back. Failure hides loading and maps the error to an
 * authentication, network or unexpected-error callback on the view.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import errorhandling.CalnovoExceptionHandler
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import com.calnovo.baseapplication.user.domain.changepassword.ChangePasswordInteractor
import com.calnovo.baseapplication.user.presentation.view.activity.ActivityView
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActions
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import resources.ResourcesRepository
import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(
  private val view: ActivityView,
  private val changePasswordInteractor: ChangePasswordInteractor,
  private val resourcesRepository: ResourcesRepository,
  private val baseNavigator: NavigatorFacade,
  private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), ChangePasswordActions {

  /**
   * Resolved once, on the first format check, by turning the interactor's rule resource id into a
   * string; later validations reuse it.
   */
  private val passwordValidationRule: String by lazy {
    resourcesRepository.getString(changePasswordInteractor.passwordValidationRule())
  }

  private fun handleSuccess() {
    view.notifySuccess()
    baseNavigator.goBack()
  }

  private fun hideProgress() {
    view.hideLoading()
  }

  fun notifyAuthenticationFailedError(code: String, message: String) =
    view.onAuthenticationFailed(code, message)

  private fun notifyIncorrectPasswordFormat() {
    view.incorrectPasswordFormat()
  }

  fun notifyNetworkError() {
    view.onNetworkError()
  }

  private fun notifyPasswordMissMatch() {
    view.passwordsMismatch()
  }

  fun notifyUnexpectedError() {
    view.onUnexpectedError()
  }

  private fun showProgress() {
    view.showLoading()
  }

  /**
   * Mismatch is checked before format, so when both fail only the mismatch is reported; returns
   * true only when both checks pass.
   */
  private fun validateFields(newPassword: String, confirmPassword: String): Boolean {
    return if (!changePasswordInteractor.matchPasswords(newPassword, confirmPassword)) {
      notifyPasswordMissMatch()
      false
    } else if (!changePasswordInteractor.validatePassword(newPassword, passwordValidationRule)) {
      notifyIncorrectPasswordFormat()
      false
    } else true
  }

  override fun changePasswordProcess(
    oldPassword: String,
    newPassword: String,
    confirmPassword: String
  ) {
    if (validateFields(newPassword, confirmPassword)) {
      showProgress()
      // Clears old field errors only after validation passes, so a failed validation keeps the
      // errors it just reported.
      view.clearInputFieldsError()
      runTask(
        runBlock = {
          changePasswordInteractor.changePassword(
            oldPassword = oldPassword,
            newPassword = newPassword
          )
        },
        success = {
          hideProgress()
          handleSuccess()
        },
        notifyError = {
          hideProgress()
          if (it is CalnovoException) {
            // The handler picks one of the three callbacks by error kind;
            // notifyAuthenticationFailedError is passed by reference because its (code, message)
            // signature already fits.
            CalnovoExceptionHandler.handle(
              calnovoException = it,
              onAuthenticationFailed = ::notifyAuthenticationFailedError,
              onUnexpectedError = { notifyUnexpectedError() },
              onNetworkError = { notifyNetworkError() }
            )
          } else {
            // Failures that are not CalnovoException are all reported as unexpected.
            notifyUnexpectedError()
          }
        },
        coroutineDispatchers = coroutineDispatchers
      )
    }
  }

  /**
   * Cancel navigates back without running any change.
   */
  override fun clickOnCancel() {
    baseNavigator.goBack()
  }
}
