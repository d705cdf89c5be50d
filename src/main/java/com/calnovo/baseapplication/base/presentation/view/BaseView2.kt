package com.calnovo.baseapplication.base.presentation.view

/** The loading callbacks of a view; [showLoading]'s flag is the view's own (e.g. keep shown data). */
interface BaseView2 {
    fun showLoading(isLoading: Boolean)
    fun hideLoading()
}
