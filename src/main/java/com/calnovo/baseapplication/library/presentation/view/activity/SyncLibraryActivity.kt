/*
 * Runs a manual library sync. Button taps go to ProfileContract.startLibrarySync, and
 * launchSyncService, a ProfileView callback, shows progress, initializes the service through
 * SyncLibraryServiceRepository, registers a connection listener, then binds. Once connected,
 * success sets RESULT_OK and asks the presenter to open the library; an error stops progress and
 * shows the sync-error toast.
 */
package com.calnovo.baseapplication.library.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.binding.ActivitySyncLibraryBinding
import com.calnovo.baseapplication.library.data.LibrarySyncManager
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract
import com.calnovo.baseapplication.profile.presentation.view.ProfileView
import com.horticulture.magazine.R
import javax.inject.Inject

/**
 * Manual library sync: the button starts the sync service while online; when the sync ends the
 * user is taken to the library, or told it failed. The help text opens the FAQ.
 */
class SyncLibraryActivity : SyncLibraryActivityBase(), ProfileView {

    @Inject
    override lateinit var presenter: ProfileContract

    @Inject
    lateinit var syncLibraryServiceRepository: SyncLibraryServiceRepository

    private lateinit var binding: ActivitySyncLibraryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBarLayoutToolbar.toolbar.withActivity(this).withBackButton(true)
        setTitle(R.string.profile_preferences_library_sync_title)
        binding.progressButton.setOnClickListener { presenter.startLibrarySync() }
        binding.activitySyncLibraryHelpTv.setOnClickListener { presenter.goToFaqsAndHelp() }
    }

    override fun launchSyncService() {
        binding.progressButton.showProgress(true)
        syncLibraryServiceRepository.initializeSyncLibraryService()
        // The connection listener is registered before binding is requested. The success and error
        // listeners are attached only inside it, once the service reports it is connected.
        syncLibraryServiceRepository.setOnSyncServiceConnectedListener(
            object : LibrarySyncManager.OnSyncServiceConnectedListener {
                override fun onSyncServiceConnected() {
                    syncLibraryServiceRepository.setOnSyncSuccessListener {
                        // RESULT_OK tells the activity that started this one that the sync
                        // succeeded, before navigating to the library.
                        setResult(RESULT_OK)
                        presenter.goToLibrary()
                    }
                    syncLibraryServiceRepository.setOnSyncErrorListener {
                        // Progress is stopped here because onUnexpectedError only shows the toast.
                        binding.progressButton.showProgress(false)
                        onUnexpectedError()
                    }
                }
            }
        )
        syncLibraryServiceRepository.bindLibrarySyncService()
    }

    /**
     * Hands this activity to the presenter as its context, so it is not null here.
     */
    override fun getViewContext(): Context? = this

    /**
     * Unlike onUnexpectedError, this also stops the button's progress; both show the same
     * sync-error toast.
     */
    override fun onNetworkError() {
        binding.progressButton.showProgress(false)
        Toast.makeText(this, R.string.library_sync_error, Toast.LENGTH_SHORT).show()
    }

    override fun onUnexpectedError() {
        Toast.makeText(this, R.string.library_sync_error, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, SyncLibraryActivity::class.java)
    }
}
