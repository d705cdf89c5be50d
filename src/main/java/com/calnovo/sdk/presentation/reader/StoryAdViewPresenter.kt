package com.calnovo.sdk.presentation.reader

import com.calnovo.sdk.domain.interactor.StoryAdViewInteractor
import com.calnovo.sdk.presentation.reader.model.StoryAdViewItem
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract
import coroutines.CoroutineDispatchers
import eh.launchTask
import javax.inject.Inject

/** Shows an ad page from the download when it is there, else from its address. */
class StoryAdViewPresenter @Inject constructor(
    private val interactor: StoryAdViewInteractor,
    private val view: StoryAdViewContract.View,
    private val dispatchers: CoroutineDispatchers
) : StoryAdViewContract.ViewActions {

    override fun loadAd(item: StoryAdViewItem) {
        launchTask({ interactor.getAdSource(item) }, success = { source ->
            if (source.isEmpty()) view.showUnexpectedError() else view.showAd(source)
        }, error = { view.showUnexpectedError() }, dispatchers = dispatchers)
    }
}
