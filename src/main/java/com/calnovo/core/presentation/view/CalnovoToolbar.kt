package com.calnovo.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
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

    /**
     * Null until withActivity; until then the action-bar calls below do nothing.
     */
    private var activity: AppCompatActivity? = null
    private var sortProvider: MenuProvider? = null

    fun withActivity(activity: AppCompatActivity): CalnovoToolbar {
        this.activity = activity
        // From here the action bar owns the title and the home button, so later with* calls go
        // through it.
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
            // Goes through the dispatcher, so back callbacks registered with the activity get the
            // press first.
            setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        } else {
            // Clears the listener, so a disabled arrow does nothing when tapped.
            setNavigationOnClickListener(null)
        }
        return this
    }

    fun withTitleVisible(visible: Boolean): CalnovoToolbar {
        activity?.supportActionBar?.setDisplayShowTitleEnabled(visible)
        return this
    }

    /** Through the action bar once there is one, so the activity's label doesn't replace it. */
    fun withTitle(title: String?): CalnovoToolbar {
        // Without an action bar, that is before withActivity, the toolbar's own title is set.
        activity?.supportActionBar?.let { it.title = title } ?: setTitle(title)
        return this
    }

    /**
     * Sets both flags: the arrow shows and the home button can be clicked. Does nothing before
     * withActivity.
     */
    fun setHomeAsUpEnabled(enabled: Boolean) {
        activity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enabled)
            setHomeButtonEnabled(enabled)
        }
    }

    /**
     * The sort action goes in through the activity's menu (the action bar rebuilds the toolbar's
     * menu, which would drop an item added to it directly).
     */
    fun setOnSortIconListener(listener: OnSortIconListener?) {
        // Before withActivity there is no menu host, so the listener is dropped rather than kept
        // for later.
        val host = activity ?: return
        // The old provider is removed first, so setting a listener twice doesn't add two sort
        // items; null only removes it.
        sortProvider?.let { host.removeMenuProvider(it) }
        sortProvider = listener?.let { sortListener ->
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menu.add(0, R.id.toolbar_sort, 0, R.string.base_toolbar_sort).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    (menuItem.itemId == R.id.toolbar_sort).also { if (it) sortListener.onSortClicked() }
            }.also { host.addMenuProvider(it) }
        }
    }
}
