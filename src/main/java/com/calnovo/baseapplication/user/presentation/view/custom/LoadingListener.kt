/*
 * Declares show and hide calls for a loading indicator.
 */
package com.calnovo.baseapplication.user.presentation.view.custom

interface LoadingListener {

    fun showLoading()

    fun hideLoading()
}
