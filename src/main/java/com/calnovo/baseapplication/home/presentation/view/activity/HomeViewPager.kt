package com.calnovo.baseapplication.home.presentation.view.activity

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the home screen's tabs (home_activity's viewpager).
 */
class HomeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
