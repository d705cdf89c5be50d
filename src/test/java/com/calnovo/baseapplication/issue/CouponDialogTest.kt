/*
 * Drives a CouponDialog inside a Robolectric FragmentActivity and records submitted codes through
 * its listener. It checks that blank input is ignored, that a padded code is sent trimmed and
 * locks the dialog, and that an error unlocks it and brings the apply button back after a delay.
 * It ends with two lifecycle cases for dismissAfterCouponApplied: one after the activity saved its
 * state, and one after the activity is destroyed.
 */
package com.calnovo.baseapplication.issue

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calnovo.baseapplication.issue.presentation.view.custom.CouponDialog
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 44: the coupon code dialog sends a trimmed, non-blank code and lets a rejected one be retried. */
@RunWith(RobolectricTestRunner::class)
class CouponDialogTest {

    @Test
    fun onlyANonBlankCodeIsSentAndAnErrorRestoresTheInput() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val host = controller.get().apply { setTheme(R.style.AppTheme) }
        controller.setup()
        val sent = mutableListOf<String>()
        val dialog = CouponDialog.newInstance()
        dialog.setCouponCodeActionsListener(object : CouponDialog.CouponCodeActionsListener {
            override fun onCouponCodeSubmitted(code: String) { sent += code }
        })
        // showNow commits synchronously, so requireView works on the next line.
        dialog.showNow(host.supportFragmentManager, CouponDialog.TAG)
        val root = dialog.requireView()
        val input = root.findViewById<android.widget.EditText>(R.id.coupon_edit_input)
        val apply = root.findViewById<View>(R.id.apply_coupon)

        input.setText("   ")
        apply.performClick()
        assertEquals(emptyList<String>(), sent)
        // Still cancelable, because nothing was sent.
        assertTrue(dialog.isCancelable)

        input.setText("  SPRING10 ")
        apply.performClick()
        assertEquals(listOf("SPRING10"), sent)
        // While a code is pending, the dialog cannot be cancelled and the apply button is hidden.
        assertFalse(dialog.isCancelable)
        assertEquals(View.GONE, apply.visibility)

        dialog.onCouponCodeError()
        assertTrue(dialog.isCancelable)
        // Advances the main looper by 600 ms, so view changes posted with a delay within that time
        // run before the checks.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, apply.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.loading_button).visibility)

        // a code applied just before the app goes to the background: the dialog closes all the same
        dialog.dismissAfterCouponApplied()
        // The activity saves its state before the delayed dismiss runs, yet the dialog must still
        // end up removed.
        controller.pause().saveInstanceState(Bundle()).stop()
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(dialog.isAdded)

        // a code applied just before the screen closes: the delayed dismiss finds the dialog gone
        controller.start().resume()
        // A second dialog under the same tag, shown after the first one was removed.
        val again = CouponDialog.newInstance().also { it.showNow(host.supportFragmentManager, CouponDialog.TAG) }
        again.dismissAfterCouponApplied()
        controller.pause().stop().destroy()
        // No assertion follows: the case passes as long as the delayed dismiss after destroy
        // throws nothing.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
}
