package com.calnovo.baseapplication.deeplink

import android.net.Uri

/** What DeepLinkActivity asks of its presenter: resolve the URI and open the matching screen. */
interface DeepLinkPresenter {
    fun checkDeepLinkNavigation(uri: Uri)
}
