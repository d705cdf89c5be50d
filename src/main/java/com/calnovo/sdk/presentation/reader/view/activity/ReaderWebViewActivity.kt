/*
 * Shows a web page with a section label and a title, all read from intent extras in onCreate. A
 * missing section or title extra shows as empty text, and a missing URL leaves the web view blank.
 */
package com.calnovo.sdk.presentation.reader.view.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.calnovo.sdk.presentation.common.SdkNavigator
import com.calnovo.sdk.presentation.reader.util.Parameters
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint

/** An article on the web inside the reader (SdkNavigator.openWebArticle): its section, title and page. */
@AndroidEntryPoint
class ReaderWebViewActivity : Hilt_ReaderWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_reader_web_view)
        findViewById<TextView>(R.id.reader_web_section).text = intent.getStringExtra(SdkNavigator.EXTRA_SECTION).orEmpty()
        findViewById<TextView>(R.id.reader_web_title).text = intent.getStringExtra(Parameters.EXTRA_TITLE).orEmpty()
        findViewById<WebView>(R.id.reader_web_view).apply {
            // Setting a plain WebViewClient makes the WebView load followed links itself instead
            // of handing them to another app.
            webViewClient = WebViewClient()
            intent.getStringExtra(Parameters.EXTRA_URL)?.let { loadUrl(it) }
        }
    }
}
