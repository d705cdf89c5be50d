package com.calnovo.baseapplication.issue.presentation.view.adapter

import cf.SubscriptionView

/**
 * Callback for when the user picks a subscription option.
 */
interface FilterOptionListener {
    fun onOptionSelected(option: SubscriptionView)
}
