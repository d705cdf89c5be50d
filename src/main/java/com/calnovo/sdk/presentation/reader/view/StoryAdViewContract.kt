package com.calnovo.sdk.presentation.reader.view

import com.calnovo.sdk.presentation.common.view.BaseViewContract
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem

/** An ad page between the stories of the text reader. */
interface StoryAdViewContract {
    /**
     * Extends BaseViewContract, so the ad page also takes the calls shared by all views.
     */
    interface View : BaseViewContract {
        /** source: the ad's page on the device when the issue is downloaded, else its address. */
        fun showAd(source: String)
        fun showUnexpectedError()
    }

    interface ViewActions {
        fun loadAd(item: StoryAdViewItem)
    }
}
