package com.calnovo.baseapplication.deeplink

import android.net.Uri
import com.calnovo.core.presentation.presenter.BasePresenter2

/** What DeepLinkActivity asks of its presenter: resolve the URI and open the matching screen. */
interface DeepLinkPresenter : BasePresenter2 {
    /**
     * Takes the data URI that DeepLinkActivity reads from its intent.
     */
    fun checkDeepLinkNavigation(uri: Uri)
}
