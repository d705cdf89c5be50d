/*
 * Shows one publication's library items by hosting the library fragment with a single tab and the
 * publication id from the launching intent. Callers build that intent with getCallingIntent, which
 * sets the id, the toolbar title and the tab id that onCreate reads back. The activity has no
 * presenter of its own.
 */
package com.calnovo.baseapplication.library.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityPublicationItemsBinding
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTab
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.newInstanceOfLibraryFragment
import com.calnovo.core.presentation.presenter.BasePresenter2
import com.horticulture.magazine.R

/**
 * The library items of one publication: the library screen on the tab the user came from,
 * limited to that publication.
 */
class PublicationLibraryItemsActivity : PublicationLibraryItemsActivityBase() {

    override val presenter: BasePresenter2? = null

    private lateinit var binding: ActivityPublicationItemsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublicationItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.include.toolbar.withActivity(this).withBackButton(true)
        title = intent.getStringExtra(EXTRA_PUBLICATION_TITLE)
        // Only on a fresh start: after recreation the fragment manager restores the fragment, and
        // a new replace would discard it and its state.
        if (savedInstanceState == null) {
            // If the tab extra is missing, the screen falls back to DefaultTabId.
            val tabId = intent.getParcelableExtra<LibraryTabId>(EXTRA_LIBRARY_TAB_ID) ?: LibraryTabId.DefaultTabId
            // If the publication id extra is missing it becomes 0; the fragment gets a one-element
            // tab list built from the chosen tab.
            val fragment = newInstanceOfLibraryFragment(
                listOf(LibraryTab(tabId)),
                intent.getIntExtra(EXTRA_PUBLICATION_ID, 0)
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    companion object {
        /** One of the request codes after which the library reloads. */
        const val REQUEST_CODE = 1004
        private const val EXTRA_PUBLICATION_ID = "EXTRA_PUBLICATION_ID"
        private const val EXTRA_PUBLICATION_TITLE = "EXTRA_PUBLICATION_TITLE"
        private const val EXTRA_LIBRARY_TAB_ID = "EXTRA_LIBRARY_TAB_ID"

        /**
         * Puts the three extras that onCreate reads; the tab id goes in as a Parcelable, matching
         * getParcelableExtra.
         */
        fun getCallingIntent(context: Context, publicationId: Int, publicationTitle: String, libraryTabId: LibraryTabId): Intent =
            Intent(context, PublicationLibraryItemsActivity::class.java)
                .putExtra(EXTRA_PUBLICATION_ID, publicationId)
                .putExtra(EXTRA_PUBLICATION_TITLE, publicationTitle)
                .putExtra(EXTRA_LIBRARY_TAB_ID, libraryTabId)
    }
}
