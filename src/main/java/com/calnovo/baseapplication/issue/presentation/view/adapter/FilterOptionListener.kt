package com.calnovo.baseapplication.issue.presentation.view.adapter

import cf.SubscriptionView

/**
 * Callback for when the user picks a subscription option, or opens the terms or the privacy policy.
 */
interface FilterOptionListener {
    fun onOptionSelected(option: SubscriptionView)
    fun onClickTerms()
    fun onClickPolicy()
}
