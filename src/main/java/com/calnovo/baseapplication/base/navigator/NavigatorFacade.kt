/*
 * Open wrapper that passes `goBack` to NavigationDispatcher, with the result code and extras both
 * defaulting to null.
 */
package com.calnovo.baseapplication.base.navigator

import javax.inject.Inject

open class NavigatorFacade @Inject constructor(
    private val dispatcher: NavigationDispatcher
) {

    fun goBack(mResult: Int? = null, mExtras: HashMap<String, Int>? = null) {
        dispatcher.goBack(mResult, mExtras)
    }
}
