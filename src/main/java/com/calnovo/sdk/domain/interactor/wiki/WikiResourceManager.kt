package com.calnovo.sdk.domain.interactor.wiki

import java.net.URLEncoder

/**
 * Where the dictionary looks words up: Wiktionary's definition service in the word's language.
 * The address is a setting (system property `calnovo.wiki.url`, `%s` standing for the language),
 * so runs and tests can point it elsewhere.
 */
class WikiResourceManager {
    /**
     * Read on every call, so a property set at run time takes effect on the next lookup.
     */
    private val baseUrl: String
        get() = System.getProperty(PROPERTY_URL) ?: DEFAULT_URL

    /**
     * URLEncoder encodes for forms and turns a space into +, which a path needs as %20. "ice
     * cream" becomes ice%20cream, and an empty language uses "en".
     */
    fun getDefinitionUrl(word: String, language: String): String =
        baseUrl.replace("%s", language.ifEmpty { DEFAULT_LANGUAGE }) + URLEncoder.encode(word, "UTF-8").replace("+", "%20")

    companion object {
        const val PROPERTY_URL = "calnovo.wiki.url"
        const val DEFAULT_URL = "https://%s.wiktionary.org/api/rest_v1/page/definition/"
        const val DEFAULT_LANGUAGE = "en"
    }
}
