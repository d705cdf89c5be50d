/*
 * Hilt module for the fragment component that maps the text tools presenter to its ViewActions
 * contract and supplies the dialog fragment as its View.
 */
package com.calnovo.sdk.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.presentation.reader.view.TextToolsContract
import com.calnovo.sdk.presentation.reader.view.TextToolsPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The text tools dialog's view and presenter. */
@Module
@InstallIn(FragmentComponent::class)
abstract class TextToolsDialogModule {
    @Binds
    abstract fun bindPresenter(presenter: TextToolsPresenter): TextToolsContract.ViewActions

    companion object {
        /**
         * The cast throws ClassCastException at injection if the fragment does not implement
         * TextToolsContract.View.
         */
        @Provides
        fun bindView(fragment: Fragment): TextToolsContract.View = fragment as TextToolsContract.View
    }
}
