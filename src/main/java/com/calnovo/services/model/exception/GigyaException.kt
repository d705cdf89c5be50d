package com.calnovo.services.model.exception

/** A failure Gigya reported, with Gigya's own error code. */
class GigyaException(val internalCode: String, message: String? = null) : Exception(message)
