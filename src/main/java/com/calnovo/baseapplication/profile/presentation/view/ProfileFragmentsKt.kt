/*
 * Turns each profile screen value into its fragment and tags that fragment with the screen's name.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Creates the Fragment for this Profile Screen,
 * passing the screen name as argument
 */
fun ProfileScreen.newInstanceOfFragment(): Fragment =
    when (this) {
        // The when lists every enum constant with no else branch, so adding a constant without a
        // branch here fails to compile.
        ProfileScreen.MAIN -> ProfileFragment()
        ProfileScreen.ABOUT -> AboutFragment()
        ProfileScreen.SUPPORT -> SupportFragment()
        ProfileScreen.PREFERENCES -> PreferencesFragment()
        ProfileScreen.LIBRARY_STORAGE -> LibraryPreferencesFragment()
        ProfileScreen.DOWNLOAD_OPTIONS -> DownloadPreferencesFragment()
        ProfileScreen.READER -> ReaderPreferencesFragment()
        ProfileScreen.NOTIFICATIONS -> NotificationsPreferencesFragment()
        ProfileScreen.ACCOUNT -> AccountFragment()
        ProfileScreen.USER_ID -> UserIdFragment()
    }.apply {
        arguments =
            Bundle().apply {
                // Stores the constant's name: for example, LIBRARY_STORAGE becomes
                // "LIBRARY_STORAGE", which ProfileScreen.valueOf can turn back into the value.
                putString("PREFS_SCREEN", name)
            }
    }
