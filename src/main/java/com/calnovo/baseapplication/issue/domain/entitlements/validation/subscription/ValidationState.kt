package com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable outcome of a subscription check: Access carries the granting SubscriptionType, and
 * the other four states are parameterless singletons.
 */
sealed class ValidationState : Parcelable {
    @Parcelize
    data class Access(val typeBundle: SubscriptionType) : ValidationState()

    @Parcelize
    object NoAccess : ValidationState()

    @Parcelize
    object Subscribed : ValidationState()

    @Parcelize
    object Pending : ValidationState()

    @Parcelize
    object Expired : ValidationState()
}
