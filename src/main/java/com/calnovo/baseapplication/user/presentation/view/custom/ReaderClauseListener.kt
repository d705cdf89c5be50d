/*
 * Declares a reader-clause sign-in request plus the inherited tracking calls.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

interface ReaderClauseListener : AnalyticsTracker {

    fun signInReaderClause()
}
