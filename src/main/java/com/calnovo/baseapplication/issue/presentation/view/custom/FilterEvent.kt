/*
 * A closed set of stateless filter events. Because the class is sealed and every member is an
 * object, a when over it can be exhaustive without an else branch.
 */
package com.calnovo.baseapplication.issue.presentation.view.custom

sealed class FilterEvent {
    object Apply : FilterEvent()
    object Close : FilterEvent()
    object Reset : FilterEvent()
    object Back : FilterEvent()
    object Dismiss : FilterEvent()
    object Retry : FilterEvent()
    object Loading : FilterEvent()
    object Error : FilterEvent()
    object Empty : FilterEvent()
    object Success : FilterEvent()
}
