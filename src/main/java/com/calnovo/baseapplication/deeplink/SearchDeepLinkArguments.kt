/*
 * Stores the search term under "keyword"; addSearchParam must run before searchparam is read.
 */
package com.calnovo.baseapplication.deeplink

class SearchDeepLinkArguments : DeepLinkArguments() {

    fun addSearchParam(searchParam: String) {
        arguments["keyword"] = searchParam
    }

    val searchparam: String get() = arguments["keyword"] as String
}
