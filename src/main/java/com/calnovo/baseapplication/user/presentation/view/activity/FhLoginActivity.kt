package com.calnovo.baseapplication.user.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.calnovo.baseapplication.webview.activity.WebViewActivity
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The FH partner's web login: the partner page reports the signed-in account as an `FH_LOGIN:`
 * console message, which the presenter turns into the app's sign-in. It answers RESULT_OK once
 * signed in; an error is shown and the page stays for another try.
 */
class FhLoginActivity : HiltFhLoginActivity(), FhLoginView {

    @Inject
    lateinit var presenter: FhLoginPresenter

    private val sourceScreen: String?
        get() = intent.getStringExtra(EXTRA_SOURCE_SCREEN)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WebView has DOM storage off by default; it is turned on so the login page can use web
        // storage.
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Every console message is passed on, not just login ones, and the default result
                // is still returned.
                presenter.handleConsoleMessage(consoleMessage, sourceScreen)
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    override fun onLoginSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onLoginError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    companion object {
        const val EXTRA_SOURCE_SCREEN = "FH_LOGIN_SOURCE_SCREEN"

        /**
         * NEW_TASK lets this start from a non-activity context. Title and URL use
         * WebViewActivity's extra keys, and the title is resolved to text here.
         */
        fun getCallingIntent(context: Context, titleResId: Int, fhSignInUrl: String, sourceScreen: String): Intent =
            Intent(context, FhLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(WebViewActivity.EXTRA_TITLE, context.getString(titleResId))
                .putExtra(WebViewActivity.EXTRA_URL, fhSignInUrl)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
    }
}
