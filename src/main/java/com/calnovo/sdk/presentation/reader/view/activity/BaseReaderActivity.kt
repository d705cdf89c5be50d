package com.calnovo.sdk.presentation.reader.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.calnovo.sdk.base.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.di.BaseReaderModule
import com.calnovo.sdk.domain.model.external.IssueInformation
import com.calnovo.sdk.presentation.common.view.BaseActivity
import com.calnovo.sdk.presentation.common.view.BaseReaderViewContract
import com.calnovo.sdk.presentation.events.Event
import com.calnovo.sdk.presentation.events.EventManager
import com.calnovo.sdk.presentation.reader.util.Parameters
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the PDF and text readers share: the issue they show (intent extra Parameters.ISSUE_ID),
 * the reader's analytics, the SDK's events while the reader is open, and the screen brightness.
 */
abstract class BaseReaderActivity : BaseActivity(), BaseReaderViewContract {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var readerAnalytics: ReaderAnalytics

    val readerScope: CoroutineScope get() = lifecycleScope

    /**
     * 0 when the intent carries no issue id.
     */
    val issueId: Int get() = intent.getIntExtra(Parameters.ISSUE_ID, 0)

    /** The issue as the device stores it (read again after it downloads). */
    var issue: IssueInformation = IssueInformation(0, 0)
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        issue = BaseReaderModule().provideIssueInformation(this)
        // The collection runs in the lifecycle scope, so it stops when the activity is destroyed
        // and no events arrive after that.
        readerScope.launch { eventManager.events.collect { onReaderEvent(it) } }
    }

    /** The issue being read finished downloading: the reader shows it again. */
    protected open fun onReaderEvent(event: Event) {
        // Only the download of this reader's own issue counts. Events for other issues are
        // ignored.
        if (event is Event.IssueDownloadedEvent && event.issueId == issueId) {
            issue = BaseReaderModule().provideIssueInformation(this)
            onIssueDownloaded()
        }
    }

    protected open fun onIssueDownloaded() {}

    /** 0-100; a negative value follows the system brightness. */
    fun applyScreenBrightness(brightness: Int) {
        // The attributes are assigned back to the window, because only that makes the window apply
        // the changed value.
        window.attributes = window.attributes.apply {
            // 40 becomes 0.4 of full brightness. A negative value hands the brightness back to the
            // system.
            screenBrightness = if (brightness < 0) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness / 100f
        }
    }
}
