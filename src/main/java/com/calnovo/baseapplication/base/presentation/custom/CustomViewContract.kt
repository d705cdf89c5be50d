package com.calnovo.baseapplication.base.presentation.custom

/** The issue options sheet as its presenter fills it: header, size row, options, clicks. */
interface CustomViewContract {
    /**
     * Each call fills a separate part of the sheet; the interface fixes no order among them.
     */
    fun setHeader()
    fun setIssueSize()
    fun setOptions()
    fun setListeners()
}
