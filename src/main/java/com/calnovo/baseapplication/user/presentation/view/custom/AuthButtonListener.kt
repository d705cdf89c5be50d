/*
 * Reports authentication results and loading state back to the hosting screen.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

interface AuthButtonListener : LoadingListener {

    fun onAuthenticationSuccess()

    fun onAuthenticationError(message: String)

}
