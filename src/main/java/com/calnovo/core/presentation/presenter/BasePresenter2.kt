package com.calnovo.core.presentation.presenter

/**
 * What a screen knows of its presenter: it is released when the screen goes away.
 */
interface BasePresenter2 {
    /**
     * Called once the screen goes away; BasePresenter cancels its running tasks here.
     */
    fun onDestroy()
}
