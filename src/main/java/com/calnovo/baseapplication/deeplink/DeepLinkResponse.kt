/*
 * Pairs a numeric deep link type code with its typed arguments.
 */
package com.calnovo.baseapplication.deeplink

data class DeepLinkResponse<
    out T : DeepLinkArguments
> constructor(
    val type: Int,
    val arguments: T
)
