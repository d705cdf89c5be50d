package com.calnovo.baseapplication.deeplink

/**
 * Base of every deep-link argument class; typed subclasses read and write their values in this
 * shared map (the reader, search and subscription arguments) or hold them as properties (the
 * request classes).
 */
open class DeepLinkArguments {
    /**
     * Protected so only subclasses read and write the map.
     */
    protected val arguments: MutableMap<String, Any?> = mutableMapOf()
}
