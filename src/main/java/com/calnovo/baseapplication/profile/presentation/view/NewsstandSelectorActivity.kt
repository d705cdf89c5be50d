/*
 * Activity that hosts NewsstandSelectorScreen in Compose; other screens start it through
 * getCallingIntent.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.theme.setActivityContent
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel
import window.rememberWindowSizeClass

/** The international store selector screen. */
class NewsstandSelectorActivity : NewsstandSelectorActivityBase() {

    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<NewsstandSelectorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            // onBack finishes the activity; the window size class is measured from this activity.
            NewsstandSelectorScreen(
                vm = viewModel,
                onBack = ::finish,
                windowSize = rememberWindowSizeClass(this),
            )
        }
    }

    companion object {
        /**
         * The intent carries no extras, and onCreate reads none.
         */
        fun getCallingIntent(context: Context): Intent = Intent(context, NewsstandSelectorActivity::class.java)
    }
}
