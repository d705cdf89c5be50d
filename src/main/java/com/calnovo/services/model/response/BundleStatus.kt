package com.calnovo.services.model.response

/** The state of an access bundle (subscription) of an account. */
enum class BundleStatus { ACTIVE, EXPIRED }
