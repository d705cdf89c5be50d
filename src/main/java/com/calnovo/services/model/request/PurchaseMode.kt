package com.calnovo.services.model.request

/** How a product is bought. */
enum class PurchaseMode { SUBSCRIPTION }
