package com.calnovo.sdk.presentation.reader

import com.calnovo.sdk.domain.interactor.CoverImageInteractor
import com.calnovo.sdk.presentation.reader.model.CoverImageViewItem
import com.calnovo.sdk.presentation.reader.view.CoverImageContract
import javax.inject.Inject

/** Shows the cover from the device when it is there, else from its address. */
class CoverImagePresenter @Inject constructor(
    private val interactor: CoverImageInteractor,
    private val view: CoverImageContract.View
) : CoverImageContract.ViewActions {

    override fun load(item: CoverImageViewItem) {
        view.showCover(interactor.getCoverSource(item.path, item.url))
    }
}
