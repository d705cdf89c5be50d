package com.calnovo.sdk

import android.app.Application
import com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor
import com.calnovo.sdk.presentation.download.view.model.DownloaderListener
import coroutines.CoroutineDispatchers
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The reader SDK as the app reaches it: [sdk] gives its settings, user, content, reader and
 * download engine once [init] has run (the app does that when it starts).
 */
class CalnovoPro private constructor(
    val auth: CalnovoProAuth,
    val content: CalnovoProContent,
    val reader: CalnovoProReader,
    val preferences: CalnovoProPreferences,
    val engine: CalnovoProEngine,
    dispatchers: CoroutineDispatchers,
    private val downloaderListeners: DownloaderListenerInteractor
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io())

    companion object {
        @Volatile
        private var instance: CalnovoPro? = null

        /** What the app set the SDK up with; null before [init]. */
        @JvmStatic
        @Volatile
        var configuration: CalnovoConfiguration? = null
            private set

        /** Takes the SDK's parts from the app's dependency graph. */
        @JvmStatic
        fun init(application: Application, configuration: CalnovoConfiguration) {
            init(EntryPointAccessors.fromApplication(application, SdkManagerEntryPoint::class.java), configuration)
        }

        @JvmStatic
        fun init(entryPoint: SdkManagerEntryPoint, configuration: CalnovoConfiguration) {
            this.configuration = configuration
            instance = CalnovoPro(
                entryPoint.authManager(),
                entryPoint.contentManager(),
                entryPoint.calnovoProReader(),
                entryPoint.preferencesManager(),
                entryPoint.engineManager(),
                entryPoint.coroutineDispatchers(),
                entryPoint.downloaderListenerInteractor()
            )
        }

        @JvmStatic
        fun sdk(): CalnovoPro = checkNotNull(instance) { "CalnovoPro.init has not been called" }

        @JvmStatic
        fun registerDownloadListener(listener: DownloaderListener) {
            sdk().downloaderListeners.register(listener)
        }

        @JvmStatic
        fun unregisterDownloadListener(listener: DownloaderListener) {
            sdk().downloaderListeners.unregister(listener)
        }

        /**
         * First removes the issues past the auto-delete period, then takes up the downloads left
         * queued, also those of an earlier run of the app, if downloading is allowed now; in the
         * background.
         */
        @JvmStatic
        fun startDownloader() {
            val sdk = sdk()
            sdk.scope.launch {
                sdk.content.removeExpiredIssues(sdk.preferences.defaultAutoDeleteMode)
                sdk.content.downloadQueued(sdk.auth.userId)
                sdk.engine.startDownloader()
            }
        }
    }
}
