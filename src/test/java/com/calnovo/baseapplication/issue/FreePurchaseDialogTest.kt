/*
 * Shows the free-purchase dialog twice in a test host activity that implements its listener and
 * counts confirms: once dismissed with cancel, once with the positive button. showNow adds the
 * fragment at once so its dialog views can be read. Idling the main looper after each click lets
 * the dismissal run before isAdded is checked.
 */
package com.calnovo.baseapplication.issue

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cf.IssueDetailView
import com.calnovo.baseapplication.issue.presentation.view.custom.FreePurchaseDialog
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 44: the free-purchase confirmation names the issue and tells its host only on confirm. */
@RunWith(RobolectricTestRunner::class)
class FreePurchaseDialogTest {

    /**
     * The counter only moves when the dialog calls back into the host.
     */
    class Host : FragmentActivity(), FreePurchaseDialog.FreePurchaseListener {
        var confirmed = 0
        override fun onFreePurchasePositiveButtonClicked() { confirmed++ }
    }

    private fun show(host: Host) = FreePurchaseDialog.newInstance(
        IssueDetailView(name = "Autumn Harvest", publicationName = "Garden Weekly", coverImage = "5002.jpg")
    ).also { it.showNow(host.supportFragmentManager, FreePurchaseDialog.TAG) }

    @Test
    fun confirmTellsTheHostAndCancelDoesNot() {
        val controller = Robolectric.buildActivity(Host::class.java)
        // The theme is set before setup creates the activity, so the dialog inflates with the app
        // theme.
        val host = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()

        val dialog = show(host)
        val window = dialog.requireDialog()
        assertEquals("Garden Weekly", window.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(host.getString(R.string.title_free_purchase_information, "Autumn Harvest"),
            window.findViewById<TextView>(R.id.tv_message).text.toString())
        window.findViewById<android.view.View>(R.id.btn_cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, host.confirmed)
        assertFalse(dialog.isAdded)

        // A new instance, since the first one has been removed.
        val again = show(host)
        again.requireDialog().findViewById<android.view.View>(R.id.btn_positive).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, host.confirmed)
        assertFalse(again.isAdded)
    }
}
