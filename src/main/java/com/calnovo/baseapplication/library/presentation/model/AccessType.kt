package com.calnovo.baseapplication.library.presentation.model

/**
 * How the user came to own a library issue. Free issues cannot be removed from the library.
 */
enum class AccessType {
    Free,
    Purchased,
    Subscription,
    /**
     * A checkout can expire. See LibraryIssueItem.isAnExpiredCheckout.
     */
    Checkout
}
