/*
 * Hilt-backed activity that shows a URL in a WebView under the app toolbar. The component comes
 * from a lazily built ActivityComponentManager, and injection runs from a listener registered in
 * init. onCreate reads the title, URL and optional label from intent extras, which
 * getCallingIntent writes under the companion's keys.
 */
package com.calnovo.baseapplication.webview.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import analytics.AnalyticsTracker
import app.binding.ActivityWebViewBinding
import com.calnovo.baseapplication.base.presentation.activity.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Shows one web page (legal texts, contact form, partner sign-in) under a toolbar with its title.
 * When an analytics label is given, the page is tracked as a screen of that group.
 */
open class WebViewActivity : BaseActivity(), GeneratedComponentManagerHolder {

    protected lateinit var binding: ActivityWebViewBinding
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Context-available listeners run during super.onCreate, so injection is done before the
        // rest of onCreate uses any injected field.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun inject() {
        // Injects at most once for each instance.
        if (!injected) {
            injected = true
            (generatedComponent() as WebViewActivityComponent).injectWebViewActivity(this)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing title becomes an empty string, so the toolbar and the tracking call always get
        // a non-null title.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        binding.toolbarWv.toolbar.withActivity(this).withBackButton(true)
        setTitle(title)
        binding.webview.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webview.webViewClient = WebViewClient()
        // Without a URL extra, the WebView stays empty.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webview.loadUrl(it) }
        intent.getStringExtra(EXTRA_LABEL)?.let { AnalyticsTracker.trackScreen(it, title) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first steps through the WebView's own history and leaves the activity only at the
        // first page.
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_TITLE = "web_view_title"
        const val EXTRA_URL = "web_view_url"
        const val EXTRA_LABEL = "web_view_label"

        /**
         * NEW_TASK lets callers start this from a non-activity context. A null label is stored as
         * a null extra, which onCreate reads as no tracking.
         */
        fun getCallingIntent(context: Context, title: String, url: String, label: String?): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_LABEL, label)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
