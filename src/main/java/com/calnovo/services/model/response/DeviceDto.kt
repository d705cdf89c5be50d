/*
 * An account's device; its appId and deviceUuid are what removeDevice takes.
 */
package com.calnovo.services.model.response

data class DeviceDto(
    val id: Long,
    val accountId: Long,
    val deviceUuid: String? = null,
    val appId: Long? = null
)
