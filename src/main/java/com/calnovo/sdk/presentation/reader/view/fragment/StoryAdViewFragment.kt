/*
 * Ad page of the story reader: a web view with JavaScript enabled shows the ad the presenter
 * supplies, either a local file or a URL. The first page load stays inside the web view; once it
 * finishes, every link goes to another app. The item comes from the arguments that newInstance
 * sets.
 */
package com.calnovo.sdk.presentation.reader.view.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/** An ad page between the stories; a link in the ad opens outside the reader. */
@AndroidEntryPoint
class StoryAdViewFragment : Hilt_StoryAdViewFragment(), StoryAdViewContract.View {

    @Inject
    lateinit var presenter: StoryAdViewContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Lazy, so the arguments are read on first use; !! throws if the bundle holds no item under
     * ARG_ITEM.
     */
    val ad: StoryAdViewItem by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_ITEM, StoryAdViewItem::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sdk_fragment_story_ad_view, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = view.findViewById<WebView>(R.id.story_ad_web_view)
        web.settings.javaScriptEnabled = true
        web.webViewClient = object : WebViewClient() {
            private var shown = false

            // Until the first page finishes, navigation such as redirects during the ad's load
            // stays in the web view; after that it opens through ACTION_VIEW, and returning true
            // keeps the ad page in place.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!shown) return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    // no installed app handles this link; stay on the ad page
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                shown = true
            }
        }
        // Called after the client is set, so the ad's first load already goes through it.
        presenter.loadAd(ad)
    }

    override fun showAd(source: String) {
        // Returns quietly once the view is gone.
        val web = view?.findViewById<WebView>(R.id.story_ad_web_view) ?: return
        val file = File(source)
        web.loadUrl(if (file.isFile) Uri.fromFile(file).toString() else source)
    }

    override fun showUnexpectedError() {
        view?.findViewById<View>(R.id.story_ad_error)?.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_ITEM = "item"

        fun newInstance(item: StoryAdViewItem) = StoryAdViewFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
