package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a subscription grants access: as a free trial or as a paid subscription.
 */
@Parcelize
enum class SubscriptionType : Parcelable {
    /**
     * Parcelable, so a type can travel in an Intent extra or in saved state.
     */
    FreeTrial,
    Paid
}
