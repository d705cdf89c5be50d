/*
 * Small helpers for views, screen size and shared preferences. Views are toggled between VISIBLE
 * and GONE, a tablet is recognised from the configuration, and preference writes are saved in the
 * background with apply.
 */
package fh

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * GONE frees the view's layout space. An INVISIBLE view counts as neither visible nor hidden.
 */
fun View.isHidden(): Boolean = visibility == View.GONE

/** A tablet is a screen at least 600dp wide in its narrow direction, or a large screen. */
fun Context.isTablet(): Boolean {
    val configuration = resources.configuration
    // A masked size of LARGE or XLARGE passes. So a phone whose smallest width is 360dp counts
    // only by its size bucket.
    return configuration.smallestScreenWidthDp >= 600 ||
        (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/** Null, empty or only blanks. */
fun String?.isEmptyText(): Boolean = this == null || this.isBlank()

fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
    preferences.edit().putBoolean(key, value).apply()
}

fun putInt(preferences: SharedPreferences, key: String, value: Int) {
    preferences.edit().putInt(key, value).apply()
}

fun removeKeys(preferences: SharedPreferences, vararg keys: String) {
    val editor = preferences.edit()
    keys.forEach { editor.remove(it) }
    // All removals share one edit and one apply. No keys leaves the preferences unchanged.
    editor.apply()
}
