package com.calnovo.baseapplication.story.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment

/**
 * The featured articles "view all" screen: the explore tabs on their own, opening on the tab its
 * intent names.
 */
class ArticlesActivity : ArticlesActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ArticlesFragment.newInstance(intent.getStringExtra(EXTRA_EXPLORE_TAB)))
                .commit()
        }
    }

    companion object {
        const val EXTRA_EXPLORE_TAB = "extra_explore_tab"

        @JvmStatic
        fun getCallingIntent(context: Context, exploreTab: String?): Intent =
            Intent(context, ArticlesActivity::class.java).putExtra(EXTRA_EXPLORE_TAB, exploreTab)
    }
}
