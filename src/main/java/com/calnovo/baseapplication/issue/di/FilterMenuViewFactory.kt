package com.calnovo.baseapplication.issue.di

import androidx.fragment.app.Fragment
import contract.FilterMenuView

/**
 * Gives the filter dialog's presenter its view: the dialog fragment itself.
 */
object FilterMenuViewFactory {
    /**
     * Throws ClassCastException when the fragment is not a FilterMenuView.
     */
    @JvmStatic
    fun provideView(fragment: Fragment): FilterMenuView = fragment as FilterMenuView
}
