/*
 * Wires the issue options sheet in fragment scope. IssueOptionsPresenter requests resolve to
 * IssueOptionsPresenterImpl, and the view contract is the current Fragment cast to
 * CustomViewContract.
 */
package com.calnovo.baseapplication.base.di

import androidx.fragment.app.Fragment
import com.calnovo.baseapplication.base.presentation.custom.CustomViewContract
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenter
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The issue options sheet: its view is the sheet fragment itself. */
@Module
@InstallIn(FragmentComponent::class)
abstract class CustomViewModule {

    @Binds
    abstract fun bindPresenter(presenter: IssueOptionsPresenterImpl): IssueOptionsPresenter

    companion object {
        @Provides
        fun provideView(fragment: Fragment): CustomViewContract = fragment as CustomViewContract
    }
}
