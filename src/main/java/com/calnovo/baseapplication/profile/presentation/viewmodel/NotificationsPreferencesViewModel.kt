/*
 * Every backend call goes through runRequest. It raises isLoading, runs the request in
 * viewModelScope and turns any failure into the same generic snackbar. Loading maps the backend
 * object into NotificationPreferences. Saving builds a changed copy of the shown preferences, maps
 * it back and sends it. Until the first load succeeds, notificationPreferences is null and the
 * switch handlers return without a request.
 */
package com.calnovo.baseapplication.profile.presentation.viewmodel

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.PreferencesTracker
import com.horticulture.magazine.R
import com.calnovo.baseapplication.profile.domain.NotificationPreferencesInteractor
import console.NotificationPreferencesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import preferences.NotificationPreferences
import resources.ResourcesRepository

/**
 * Delivery and marketing e-mail preferences of the signed-in user, loaded from and saved to the
 * backend through [NotificationPreferencesInteractor]. A switch change is sent first and shown
 * only once the backend took it; a failure leaves the shown value as it was and posts a snackbar.
 */
@HiltViewModel
class NotificationsPreferencesViewModel @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val notificationPreferencesInteractor: NotificationPreferencesInteractor,
    private val notificationPreferencesMapper: NotificationPreferencesMapper,
    private val preferencesTracker: PreferencesTracker,
) : ViewModel() {

    val snackbarState = SnackbarHostState()

    var notificationPreferences by mutableStateOf<NotificationPreferences?>(null)
        private set

    var isLoading by mutableStateOf(false)
        private set

    /**
     * Both visibility flags are read from the interactor on every access and are not cached here.
     */
    val showDeliveryEmailNotification: Boolean
        get() = notificationPreferencesInteractor.hasDeliveryEmailNotification

    val showMarketingEmailNotification: Boolean
        get() = notificationPreferencesInteractor.hasMarketingEmailNotification

    init {
        preferencesTracker.trackNotificationPreferencesScreen()
        loadNotificationPreferences()
    }

    fun loadNotificationPreferences() {
        runRequest {
            val dto = notificationPreferencesInteractor.getNotificationPreferences()
            notificationPreferences = notificationPreferencesMapper.mapToNotificationPreferencesView(dto)
        }
    }

    fun onDeliveryNotificationsChange(enabled: Boolean) {
        val current = notificationPreferences ?: return
        // copy changes only the delivery flag, so the marketing flag is sent as it is currently
        // shown.
        save(current.copy(allowDeliveryNotification = enabled)) {
            preferencesTracker.trackDeliveryNotificationsChange(enabled)
        }
    }

    fun onMarketingNotificationsChange(enabled: Boolean) {
        val current = notificationPreferences ?: return
        // copy changes only the marketing flag, so the delivery flag is sent as it is currently
        // shown.
        save(current.copy(allowMarketingNotification = enabled)) {
            preferencesTracker.trackMarketingNotificationsChange(enabled)
        }
    }

    /**
     * The state update and onSaved come after setNotificationPreferences returns. Tracking
     * therefore records only changes the backend accepted.
     */
    private fun save(preferences: NotificationPreferences, onSaved: () -> Unit) {
        runRequest {
            notificationPreferencesInteractor.setNotificationPreferences(
                notificationPreferencesMapper.mapToNotificationPreferencesDto(preferences)
            )
            notificationPreferences = preferences
            onSaved()
        }
    }

    private fun runRequest(request: suspend () -> Unit) {
        viewModelScope.launch {
            isLoading = true
            val failed = try {
                request()
                false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                true
            } finally {
                isLoading = false
            }
            // After the loading flag is down: showSnackbar suspends until the message is dismissed.
            if (failed) {
                snackbarState.showSnackbar(resourcesRepository.getString(R.string.profile_error_unexpected))
            }
        }
    }
}
