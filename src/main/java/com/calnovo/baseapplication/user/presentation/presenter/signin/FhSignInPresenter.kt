/*
 * Turns WebView console messages into external sign-in results. handleConsoleMessage keeps only
 * LOG-level messages, maps their text to an ExternalAuthResponseDto and passes it to handleSignIn.
 * handleSignIn runs the interactor's sign-in as a task. When that task completes, it tracks the
 * source screen if one is given and reports success to the view; when it fails, it shows the
 * unexpected-error string. Text that does not map is only logged as a warning.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signin

import android.webkit.ConsoleMessage
import com.horticulture.magazine.R
import com.calnovo.baseapplication.user.domain.signin.FhSignInInteractor
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginView
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.response.ExternalAuthResponseDto
import console.ExternalAuthResponseMapper
import coroutines.CoroutineDispatchers
import tracking.AuthenticationTrackerInteractor
import timber.log.Timber
import resources.ResourcesRepository
import javax.inject.Inject

class FhSignInPresenter @Inject constructor(
    internal val view: FhLoginView,
    private val resourcesRepository: ResourcesRepository,
    private val fhSignInInteractor: FhSignInInteractor,
    internal val authenticationTrackerInteractor: AuthenticationTrackerInteractor,
    private val consoleResponseMapper: ExternalAuthResponseMapper,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(),
    FhLoginPresenter {

    private fun handleSignIn(
        dto: ExternalAuthResponseDto,
        sourceScreen: String?
    ) {
        // Any failure of the interactor call reaches the user only as the generic unexpected-error
        // text, and the cause is not passed on.
        runTask(
            { fhSignInInteractor.handleSignIn(dto) },
            onError = {
                view.onLoginError(resourcesRepository.getString(R.string.unexpected_error))
            },
            onComplete = {
                sourceScreen?.let {
                    // Tracking is skipped when sourceScreen is null, but success is still reported
                    // to the view.
                    authenticationTrackerInteractor.trackSignInAction(it)
                }
                view.onLoginSuccess()
            },
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun handleConsoleMessage(consoleMessage: ConsoleMessage, sourceScreen: String?) {
        // Messages at other levels, such as warnings or errors, are ignored without any logging.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.LOG) {
            consoleMessage.message().run {
                // A null mapping result falls through to the warning branch. Because also returns
                // its non-null receiver, the elvis branch runs only on null.
                consoleResponseMapper.mapToExternalAuthResponse(this)?.also {
                    handleSignIn(it, sourceScreen)
                } ?: run {
                    Timber.w("Can't parse console log message: $consoleMessage")
                }
            }
        }
    }
}
