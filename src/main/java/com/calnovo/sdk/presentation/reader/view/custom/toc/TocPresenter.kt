/*
 * Loads an issue's stories through TocInteractor and maps them to rows inside a task. It then
 * tells the view whether to show the list, the empty message or the error. A tapped row is handed
 * straight back to the view to open.
 */
package com.calnovo.sdk.presentation.reader.view.custom.toc

import com.calnovo.sdk.domain.interactor.TocInteractor
import com.calnovo.sdk.presentation.reader.view.TocContract
import com.calnovo.sdk.presentation.reader.view.custom.toc.mapper.TocMapper
import com.calnovo.sdk.presentation.reader.view.custom.toc.model.TocItemViewItem
import coroutines.CoroutineDispatchers
import eh.AuthTask
import eh.launchTask
import javax.inject.Inject

/** Loads the issue's table of contents into the overlay and opens the story tapped. */
class TocPresenter @Inject constructor(
    private val view: TocContract.View,
    private val interactor: TocInteractor,
    private val mapper: TocMapper,
    private val dispatchers: CoroutineDispatchers
) : TocContract.ViewActions {

    private var task: AuthTask? = null

    override fun loadToc(issueId: Int) {
        // Cancels any load still running, so only the latest task is kept.
        task?.cancel()
        // An empty mapped list shows the empty message rather than an empty list.
        task = launchTask({ mapper.map(interactor.getToc(issueId)) }, success = { items ->
            if (items.isEmpty()) view.showEmptyToc() else view.showToc(items)
        }, error = { view.showTocError() }, dispatchers = dispatchers)
    }

    override fun onTocItemClicked(item: TocItemViewItem) {
        view.openStory(item)
    }
}
