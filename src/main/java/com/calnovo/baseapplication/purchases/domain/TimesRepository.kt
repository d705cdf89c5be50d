package com.calnovo.baseapplication.purchases.domain

/** The current time, for the payment forms' date checks (card expiry). */
interface TimesRepository {
    /**
     * Milliseconds since the Unix epoch, UTC.
     */
    fun currentTimeMillis(): Long
}
