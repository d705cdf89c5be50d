/*
 * Screen that themes one text view and its root background from the reader theme, and closes when
 * done is tapped. getCallingIntent stores a boolean extra that onCreate reads back and hands to
 * the view model's theme lookup. DARK and GREY select the dark text and background colours, and
 * any other theme selects the light ones. The done button notifies the view model before the
 * activity finishes.
 */
package com.calnovo.sdk.presentation.reader.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint

/** Shows how to move around the reader: from the support screen, or from the reader itself. */
@AndroidEntryPoint
class HowToNavigateActivity : Hilt_HowToNavigateActivity() {

    private val viewModel: HowToNavigateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_how_to_navigate)
        // A missing extra reads as false, the same as getCallingIntent(context, false). Example:
        // if theme returns GREY, dark is true, so the text gets sdk_reader_text_dark and the root
        // gets sdk_reader_background_dark.
        val dark = viewModel.theme(intent.getBooleanExtra(EXTRA_FROM_READER, false)) in listOf(ReaderTheme.DARK, ReaderTheme.GREY)
        findViewById<TextView>(R.id.how_to_navigate_text).setTextColor(
            ContextCompat.getColor(this, if (dark) R.color.sdk_reader_text_dark else R.color.sdk_reader_text_light)
        )
        findViewById<android.view.View>(R.id.how_to_navigate_root).setBackgroundColor(
            ContextCompat.getColor(this, if (dark) R.color.sdk_reader_background_dark else R.color.sdk_reader_background_light)
        )
        findViewById<android.view.View>(R.id.how_to_navigate_done).setOnClickListener {
            // onDone is called while the activity and its view model are still alive, before
            // finish starts tearing them down.
            viewModel.onDone()
            finish()
        }
    }

    companion object {
        private const val EXTRA_FROM_READER = "EXTRA_FROM_READER"

        /** fromReader: opened from the reader, so it shows in the reader's theme. */
        fun getCallingIntent(context: Context, fromReader: Boolean): Intent =
            Intent(context, HowToNavigateActivity::class.java).putExtra(EXTRA_FROM_READER, fromReader)
    }
}
