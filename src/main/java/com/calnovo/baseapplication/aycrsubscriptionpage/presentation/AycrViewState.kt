package com.calnovo.baseapplication.aycrsubscriptionpage.presentation

import androidx.annotation.StringRes
import model.AycrView

/** What the AYCR start-reading page shows. */
sealed class AycrViewState {
    /**
     * The loading dialog stays up until another state arrives.
     */
    object Loading : AycrViewState()

    /** Nothing over the page (loading or an error view hidden). */
    object Hide : AycrViewState()

    /** The offer, its perks and, for Google Play purchases, the auto-renewal disclaimer. */
    data class Content(val perks: List<String>, val aycrView: AycrView, val disclaimer: String?) : AycrViewState()

    /** Loading the offer failed. */
    data class Error(val throwable: Throwable) : AycrViewState()

    /** A purchase failed: what went wrong, with an optional title and message to show. */
    data class ErrorState(
        val type: ErrorType,
        @StringRes val title: Int? = null,
        @StringRes val message: Int? = null
    ) : AycrViewState()
}

/** Why an AYCR purchase failed. */
enum class ErrorType {
    /**
     * The activity's messageOf maps every value. Its when has no else branch, so a new value must
     * be added there.
     */
    BillingItemAlreadyOwned,
    BillingItemUnavailable,
    BillingServiceUnavailable,
    Forbidden,
    Generic,
    NoConnection,
    Unknown
}
