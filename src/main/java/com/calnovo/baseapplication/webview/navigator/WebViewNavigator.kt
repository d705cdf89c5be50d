/*
 * Opens in-app web pages for the app's legal, contact and external links. Each public method
 * chooses a title resource, a URL (from a resource or built at runtime) and, for most pages, a
 * label resource. It then calls one of the two private overloads, and the flow always ends in the
 * String overload. That overload resolves the title and optional label, builds the WebViewActivity
 * intent and hands it to the dispatcher. The privacy policy and terms URLs fall back to a second
 * resource when the preferred one is empty.
 */
package com.calnovo.baseapplication.webview.navigator

import android.app.Application
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.webview.activity.WebViewActivity
import java.net.URI
import javax.inject.Inject

class WebViewNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) {

    private val legalNoticeStringRes = R.string.legal_notices_item

    /**
     * Re-read from resources on every access rather than cached. The custom URL wins unless its
     * string is empty, in which case the default privacy_policy_url is used.
     */
    private val privacyPolicyUrl: String
        get() {
            val customPrivacyPolicyUrl = application.getString(R.string.custom_privacy_policy_url)
            return when (customPrivacyPolicyUrl.isEmpty()) {
                true -> application.getString(R.string.privacy_policy_url)
                false -> customPrivacyPolicyUrl
            }
        }

    /**
     * Uses terms_and_conditions_url when it is non-empty, otherwise falls back to
     * terms_of_service_url.
     */
    private val termsAndConditionsUrl: String
        get() {
            val termAndConditionsUrl = application.getString(R.string.terms_and_conditions_url)
            return when (termAndConditionsUrl.isEmpty()) {
                true -> application.getString(R.string.terms_of_service_url)
                false -> termAndConditionsUrl
            }
        }

    /**
     * Resolves the URL resource to a string and delegates. A null labelRes means the page opens
     * without a label.
     */
    private fun navigateToWebView(titleWebViewRes: Int, urlWebViewRes: Int, labelRes: Int? = null) {
        val url = application.getString(urlWebViewRes)
        navigateToWebView(titleWebViewRes, url, labelRes)
    }

    fun navigateToCCPA() {
        navigateToWebView(R.string.ccpa_title, R.string.ccpa_url, com.calnovo.sdk.R.string.an_legal)
    }

    fun navigateToCancelAnytime() {
        navigateToWebView(
            legalNoticeStringRes,
            R.string.cancel_anytime,
            com.calnovo.sdk.R.string.an_legal
        )
    }

    fun navigateToContactUsUrl(deviceMetadataQuery: String) {
        val baseURI = URI(application.getString(R.string.contact_us_url))
        val existingQuery = baseURI.query

        val finalQuery: StringBuilder = StringBuilder(existingQuery ?: "")
        // The '&' is added only when there is an existing query, so the result never starts with a
        // separator.
        if (finalQuery.isNotEmpty()) finalQuery.append('&')
        finalQuery.append(deviceMetadataQuery)

        // Rebuilds the URL with the original scheme, authority, path and fragment, replacing only
        // the query.
        val newURL =
            URI(
                baseURI.scheme,
                baseURI.authority,
                baseURI.path,
                finalQuery.toString(),
                baseURI.fragment
            ).toString()

        navigateToWebView(R.string.contact_us_item, newURL, com.calnovo.sdk.R.string.an_legal)
    }

    fun navigateToCookiesPolicy() {
        navigateToWebView(
            legalNoticeStringRes,
            R.string.cookies_url,
            com.calnovo.sdk.R.string.an_legal
        )
    }

    fun navigateToDoNotSellMyData() {
        navigateToWebView(
            R.string.do_not_sell_data_title,
            R.string.do_not_sell_data_url,
            com.calnovo.sdk.R.string.an_legal
        )
    }

    /**
     * No label resource is passed, so the WebView receives a null label.
     */
    fun navigateToExternalUrl() {
        navigateToWebView(R.string.external_url_title, R.string.external_url)
    }

    fun navigateToPrivacyPolicy(titleWebViewRes: Int) {
        navigateToWebView(titleWebViewRes, privacyPolicyUrl, com.calnovo.sdk.R.string.an_legal)
    }

    fun navigateToTermsOfService(titleWebViewRes: Int) {
        navigateToWebView(
            titleWebViewRes,
            url = termsAndConditionsUrl,
            labelRes = com.calnovo.sdk.R.string.an_legal
        )
    }

    /**
     * The label is looked up only when labelRes is non-null. The title and URL are always passed
     * through.
     */
    private fun navigateToWebView(titleWebViewRes: Int, url: String, labelRes: Int? = null) {
        val title = application.getString(titleWebViewRes)
        val label = labelRes?.let(application::getString)
        val intent = WebViewActivity.getCallingIntent(application, title, url, label)
        dispatcher.startActivity(intent)
    }
}
