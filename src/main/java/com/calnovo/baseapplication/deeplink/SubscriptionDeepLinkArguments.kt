/*
 * Stores a Long publication id; addPublicationId must run before publicationId is read, because of
 * the non-null cast.
 */
package com.calnovo.baseapplication.deeplink

class SubscriptionDeepLinkArguments : DeepLinkArguments() {

    fun addPublicationId(publicationId: Long) {
        arguments["publicationId"] = publicationId
    }

    val publicationId: Long get() = arguments["publicationId"] as Long
}
