/*
 * Checks three shared widgets. SelectAllView reports each checkbox change to its listener, and
 * hide() unchecks the box and hides the view without reporting. The change-password field starts
 * masked and toggles its transformation method. The bottom-sheet header hides any part whose
 * listener or text is set to null.
 */
package com.calnovo.baseapplication.base.presentation

import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import app.binding.BottomSheetIssueOptionsBinding
import app.binding.ChangePasswordBinding
import com.calnovo.baseapplication.base.presentation.view.SelectAllView
import com.horticulture.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedViewsTest {
    /**
     * The views are inflated in a context wrapped in AppTheme, so attributes that come from the
     * theme resolve.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun selectAllReportsAllAndNoneAndHideClearsSilently() {
        val view = SelectAllView(context)
        val events = mutableListOf<Boolean>()
        view.setOnSelectAllListener(object : SelectAllView.SelectAllListener {
            override fun onSelectAllChanged(isAllSelected: Boolean) { events += isAllSelected }
        })
        val box = view.findViewById<CheckBox>(R.id.select_all)
        // Three clicks report true, false and true. hide() then clears the box without adding a
        // fourth event.
        box.performClick()
        box.performClick()
        box.performClick()
        view.hide()
        assertEquals(listOf(true, false, true), events)
        assertEquals(false, box.isChecked)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun passwordFieldStartsMaskedAndToggles() {
        val field = ChangePasswordBinding.inflate(LayoutInflater.from(context)).oldPasswordField
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        // A toggle removes the password transformation, leaving the text visible, and a second
        // toggle restores the mask.
        field.togglePasswordVisibility()
        assertNull(field.transformationMethod)
        field.togglePasswordVisibility()
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun sheetHeaderHidesPartsSetToNull() {
        val binding = BottomSheetIssueOptionsBinding.inflate(LayoutInflater.from(context))
        var resets = 0
        binding.zbshHeader.apply {
            // Null for the close listener and for the subtitle hides those views, while the
            // non-null reset listener keeps the reset view clickable.
            setResetListener { resets++ }
            setCloseListener(null)
            setSubTitle(null)
        }
        val reset = binding.zbshHeader.findViewById<View>(R.id.tv_reset)
        reset.performClick()
        assertEquals(1, resets)
        assertEquals(View.GONE, binding.zbshHeader.findViewById<View>(R.id.iv_close).visibility)
        assertEquals(View.GONE, binding.zbshHeader.findViewById<View>(R.id.tv_sub_title).visibility)
        // Clearing the reset listener later hides the reset view as well.
        binding.zbshHeader.setResetListener(null)
        assertEquals(View.GONE, reset.visibility)
    }
}
