/*
 * Wires the third-party licence screen into Dagger: the presenter interface is bound to its
 * implementation, and the view is taken from the hosting Activity.
 */
package com.calnovo.baseapplication.profile.di

import android.app.Activity
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicensePresenter
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicenseView
import com.calnovo.baseapplication.profile.presentation.presenter.ThirdPartyLicensePresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface ProfileViewModule {
    /**
     * Any request for ThirdPartyLicensePresenter is served by ThirdPartyLicensePresenterImpl.
     */
    @Binds
    fun bindPresenter(presenter: ThirdPartyLicensePresenterImpl): ThirdPartyLicensePresenter

    companion object {
        @Provides
        fun provideView(activity: Activity): ThirdPartyLicenseView {
            // The Activity must implement ThirdPartyLicenseView; otherwise the cast throws
            // ClassCastException when the graph resolves the view.
            return activity as ThirdPartyLicenseView
        }
    }
}
