package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.horticulture.magazine.R

/**
 * The app's toolbar. Screens chain the with* calls after withActivity, which makes it the
 * activity's action bar; a sort action appears only once a sort listener is set.
 */
class CalnovoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    interface OnSortIconListener {
        fun onSortClicked()
    }

    private var activity: AppCompatActivity? = null
    private var sortItem: MenuItem? = null

    fun withActivity(activity: AppCompatActivity): CalnovoToolbar {
        this.activity = activity
        activity.setSupportActionBar(this)
        return this
    }

    /** Up arrow whose click reaches the activity's onOptionsItemSelected as android.R.id.home. */
    fun withHomeButton(enabled: Boolean): CalnovoToolbar {
        setHomeAsUpEnabled(enabled)
        return this
    }

    /** Up arrow that acts as the system back key. */
    fun withBackButton(enabled: Boolean): CalnovoToolbar {
        setHomeAsUpEnabled(enabled)
        if (enabled) {
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        } else {
            setNavigationOnClickListener(null)
        }
        return this
    }

    fun withTitleVisible(visible: Boolean): CalnovoToolbar {
        activity?.supportActionBar?.setDisplayShowTitleEnabled(visible)
        return this
    }

    fun withTitle(title: String?): CalnovoToolbar {
        setTitle(title)
        return this
    }

    fun setHomeAsUpEnabled(enabled: Boolean) {
        activity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enabled)
            setHomeButtonEnabled(enabled)
        }
    }

    fun setOnSortIconListener(listener: OnSortIconListener?) {
        sortItem?.let { menu.removeItem(it.itemId) }
        sortItem = null
        if (listener != null) {
            sortItem = menu.add(0, R.id.toolbar_sort, 0, R.string.base_toolbar_sort).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    listener.onSortClicked()
                    true
                }
            }
        }
    }
}
