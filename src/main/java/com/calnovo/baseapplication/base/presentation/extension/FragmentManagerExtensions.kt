package com.calnovo.baseapplication.base.presentation.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Saves a reference to [fragment] under [key] when it is attached to this manager; a missing or
 * detached fragment is left out (putFragment throws for those).
 */
fun FragmentManager.putFragmentSafe(bundle: Bundle, key: String, fragment: Fragment?) {
    if (fragment != null && fragment.isAdded && fragment.parentFragmentManager === this) {
        putFragment(bundle, key, fragment)
    }
}
