package com.calnovo.baseapplication.issue.domain.entitlements.validation.issue

/**
 * The backend's answer after an issue was ordered: whether the account is now entitled to
 * [issueId] (an unpaid order leaves it false).
 */
data class IssueValidationResult(val issueId: Int, val entitled: Boolean)
