/*
 * Loads the store list and then the current store on the IO dispatcher, one after the other. Both
 * are published as Compose state, along with a refreshing flag and an optional error screen. The
 * error screen holds a reference to loadNewsstands, so retry re-enters the same path, and a later
 * success clears it. Changing store goes through the interactor first. Only when that returns are
 * currentNewsstand and the home tab navigation applied.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.NewsstandSelectorTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.presentation.components.ErrorScreen
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import coroutines.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import common.isNetworkError
import javax.inject.Inject
import jf.NewsstandInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * International stores: lists the newsstands and marks the current one. Choosing another one
 * makes it the user's store and restarts at the home tab, so the shop shows that store's
 * catalogue; choosing the current one does nothing. A failed load replaces the list with an error
 * screen whose retry loads again.
 */
@HiltViewModel
class NewsstandSelectorViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val newsstandsInteractor: NewsstandsInteractor,
    private val newsstandSelectorTracker: NewsstandSelectorTracker,
    private val homeNavigator: HomeNavigator,
    @Suppress("unused") private val categoriesInteractor: CategoriesInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    val snackbarState = SnackbarHostState()

    /**
     * Starts empty and is replaced only by a successful list read. A failed reload therefore keeps
     * the earlier list in state.
     */
    var newsstandsList by mutableStateOf<List<NewsstandInfo>>(emptyList())
        private set

    /**
     * Null until the first load reads it. It is compared in onNewsstandClick to skip re-choosing
     * the current store.
     */
    var currentNewsstand by mutableStateOf<NewsstandInfo?>(null)
        private set

    var isRefreshing by mutableStateOf(false)
        private set

    var errorScreen by mutableStateOf<ErrorScreen?>(null)
        private set

    init {
        newsstandSelectorTracker.trackNewsstandSelectorScreen()
        loadNewsstands()
    }

    fun loadNewsstands() {
        isRefreshing = true
        viewModelScope.launch {
            try {
                // If the list loads but reading the current store throws, the new list is already
                // published while the error screen is also set.
                newsstandsList = withContext(coroutineDispatchers.io()) { newsstandsInteractor.getAllNewsstands() }
                currentNewsstand = withContext(coroutineDispatchers.io()) { newsstandsInteractor.getCurrentNewsstand() }
                errorScreen = null
            } catch (e: Exception) {
                // Network errors get the no-connection screen, and any other exception gets the
                // unexpected-error screen. Both retry through loadNewsstands.
                errorScreen = if (e.isNetworkError()) {
                    ErrorScreen.NoNetworkConnection(::loadNewsstands)
                } else {
                    ErrorScreen.UnexpectedError(::loadNewsstands)
                }
            } finally {
                // Cleared in finally, so the refresh indicator stops after success and after
                // failure.
                isRefreshing = false
            }
        }
    }

    fun onNewsstandClick(newsstand: NewsstandInfo) {
        // Uses equals on NewsstandInfo. While currentNewsstand is still null, every choice passes
        // this check.
        if (newsstand == currentNewsstand) return
        viewModelScope.launch {
            try {
                withContext(coroutineDispatchers.io()) { newsstandsInteractor.changeNewsstand(newsstand) }
            } catch (e: Exception) {
                snackbarState.showSnackbar(context.getString(R.string.profile_error_unexpected))
                return@launch
            }
            currentNewsstand = newsstand
            homeNavigator.navigateToTab(HomeNavigator.Tab.HomeTab())
        }
    }
}
