package com.calnovo.baseapplication.profile.presentation.view

/**
 * Screens of the profile section, each one mapped to a Fragment
 */
enum class ProfileScreen {
    /**
     * Main screen
     */
    MAIN,

    /**
     * Account settings
     */
    ACCOUNT,

    /**
     * Help and support screen
     */
    SUPPORT,

    /**
     * About screen
     */
    ABOUT,

    /**
     * User id
     */
    USER_ID,

    /**
     * User preferences
     */
    PREFERENCES,

    /**
     * Library and storage settings
     */
    LIBRARY_STORAGE,

    /**
     * Download options
     */
    DOWNLOAD_OPTIONS,

    /**
     * Reader preferences
     */
    READER,

    /**
     * Notification's preferences
     */
    NOTIFICATIONS,
}
