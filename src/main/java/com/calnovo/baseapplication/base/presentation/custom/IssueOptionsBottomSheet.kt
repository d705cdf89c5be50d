/*
 * Shows the actions available for one library issue in a bottom sheet and reports the chosen
 * action to an optional listener. The issue and the library tab come from the fragment arguments
 * that newInstance writes. In onViewCreated, configureViews reads those arguments and then calls
 * presenter.loadView, which calls back into the setHeader, setIssueSize, setOptions and
 * setListeners overrides. Each option button forwards the issue to the listener and then closes
 * the sheet after a short delay.
 */
package com.calnovo.baseapplication.base.presentation.custom

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetIssueOptionsBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.library.presentation.model.AccessType
import com.calnovo.baseapplication.library.presentation.model.DownloadStatus
import com.calnovo.baseapplication.library.presentation.model.LibraryIssueItem
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import javax.inject.Inject

class IssueOptionsBottomSheet : BaseBottomSheetFragment(), CustomViewContract {
    private var _binding: BottomSheetIssueOptionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: IssueOptionsPresenter

    private var issueOptionsListener: IssueOptionsListener? = null
    private lateinit var issueItem: LibraryIssueItem
    private lateinit var libraryTabId: LibraryTabId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            _binding = BottomSheetIssueOptionsBinding.inflate(inflater, container, false)
            return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view tree once its view is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners can be set before issueItem is assigned because the click lambdas read it only
        // when clicked.
        setListeners()
        configureViews()
    }

    fun setIssueOptionsListener(issueOptionsListener: IssueOptionsListener?) {
        this.issueOptionsListener = issueOptionsListener
    }

    private fun configureViews() {
        // Both arguments must be present or the !! throws. They must be read before
        // presenter.loadView, since every callback that loadView triggers reads issueItem or
        // libraryTabId.
        issueItem = arguments?.getParcelable(ISSUE)!!
        libraryTabId = arguments?.getParcelable(LIBRARY_TAB_ID)!!
        presenter.loadView()
    }

    override fun setHeader() {
        binding.zbshHeader.setTitle(issueItem.publicationName)
        binding.zbshHeader.setSubTitle(issueItem.name)
    }

    override fun setIssueSize() {
        // Only NotDownloaded and Downloaded change the size row. Other statuses, such as
        // InProgress, leave its visibility as the layout set it.
        if (issueItem.downloadStatus == DownloadStatus.NotDownloaded) {
            binding.bsSizeContainer.visibility = View.GONE
        } else if (issueItem.downloadStatus == DownloadStatus.Downloaded) {
            binding.bsSizeContainer.visibility = View.VISIBLE
            // Requires the fragment to be attached, or context!! throws. The size is formatted
            // into a string resource.
            binding.bsSizeValue.text = context!!.getString(R.string.my_library_issue_size, issueItem.size)
        }
    }

    override fun setListeners() {
        binding.bottomSheetItemDownload.setOnClickListener {
            issueOptionsListener?.onItemDownloaded(issueItem)
            dismissDelayed()
        }

        binding.bottomSheetItemDelete.setOnClickListener {
            issueOptionsListener?.onItemDeleted(issueItem)
            dismissDelayed()
        }

        binding.bottomSheetItemArchive.setOnClickListener {
            // Archive and Unarchive share one callback, and the boolean gives the direction.
            issueOptionsListener?.onItemArchived(issueItem, true)
            dismissDelayed()
        }

        binding.bottomSheetItemUnarchive.setOnClickListener {
            issueOptionsListener?.onItemArchived(issueItem, false)
            dismissDelayed()
        }

        binding.bottomSheetItemRemove.setOnClickListener {
            issueOptionsListener?.onItemRemoved(issueItem)
            dismissDelayed()
        }
    }

    override fun setOptions() {
        // On the default tab, the access type decides whether Remove is shown. On the archived and
        // all tabs, Remove is always hidden. Any other tab keeps the layout's visibility.
        if (libraryTabId == LibraryTabId.DefaultTabId) {
            setRemoveOption(issueItem.accessType)
        } else if (libraryTabId == LibraryTabId.ArchivedTabId || libraryTabId == LibraryTabId.AllTabId) {
            binding.bottomSheetItemRemove.visibility = View.GONE
        }

        setDownloadedOrDeletedOption(issueItem.downloadStatus)
        setArchived(issueItem.isArchived)
    }

    private fun setArchived(archived: Boolean) {
        if (archived) {
            binding.bottomSheetItemUnarchive.visibility = View.VISIBLE
            binding.bottomSheetItemArchive.visibility = View.GONE
        } else {
            binding.bottomSheetItemUnarchive.visibility = View.GONE
            binding.bottomSheetItemArchive.visibility = View.VISIBLE
        }
    }

    private fun setDownloadedOrDeletedOption(status: DownloadStatus) {
        // Exactly one of Download and Delete ends up visible. Download is shown only for a status
        // outside these three, for example NotDownloaded.
        if (issueItem.downloadStatus == DownloadStatus.Downloaded ||
            issueItem.downloadStatus == DownloadStatus.DownloadError ||
            issueItem.downloadStatus == DownloadStatus.InProgress) {
            binding.bottomSheetItemDownload.visibility = View.GONE
            binding.bottomSheetItemDelete.visibility = View.VISIBLE
        } else {
            binding.bottomSheetItemDownload.visibility = View.VISIBLE
            binding.bottomSheetItemDelete.visibility = View.GONE
        }
    }

    private fun setRemoveOption(accessType: AccessType) {
        // Free issues hide Remove, and every other access type shows it.
        binding.bottomSheetItemRemove.visibility = if (accessType == AccessType.Free) View.GONE else View.VISIBLE
    }

    // Dismisses on the main thread after a short delay so the click can finish first
    fun dismissDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            // If the fragment was removed during the 50 ms delay, isAdded is false and dismiss is
            // skipped.
            if (isAdded) dismiss()
        }, 50)
    }

    companion object {
        val TAG = IssueOptionsBottomSheet::class.java.simpleName
        const val ISSUE = "issue"
        const val LIBRARY_TAB_ID = "library_tab_id"

        /**
         * The argument keys here must match the ones configureViews reads.
         */
        fun newInstance(issueItem: LibraryIssueItem, libraryTabId: LibraryTabId): IssueOptionsBottomSheet = IssueOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(ISSUE, issueItem)
                putParcelable(LIBRARY_TAB_ID, libraryTabId)
            }
        }
    }
}
