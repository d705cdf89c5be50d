/*
 * Provides a shared log tag and a String extension that formats an amount as currency, reading the
 * receiver as an ISO 4217 code.
 */
package com.calnovo.payments.domain.mapper

import android.util.Log
import fh.IdNormalizer
import java.text.NumberFormat
import java.util.Currency

val TAG = GoogleSubscriptionMapper::class.simpleName

/**
 * Format price according to the receiver currency code and its amount
 *
 * @param price price amount
 */
fun String.formatPrice(price: Double): String {
    // The default locale's currency format is kept when the code is rejected or unknown.
    val format: NumberFormat = NumberFormat.getCurrencyInstance()
    if (!IdNormalizer.isNullOrEmpty(this)) {
        try {
            val currency = Currency.getInstance(this)
            if (currency != null) {
                format.currency = currency
                // Example: JPY has 0 default fraction digits, so amounts print without decimals,
                // while EUR keeps 2.
                format.maximumFractionDigits = currency.defaultFractionDigits
            }
        } catch (exc: Exception) {
            // Currency.getInstance throws for an unknown code. The error is only logged, and
            // formatting goes on.
            Log.e(TAG, "Error getting the Currency object", exc)
        }
    }
    return format.format(price)
}
