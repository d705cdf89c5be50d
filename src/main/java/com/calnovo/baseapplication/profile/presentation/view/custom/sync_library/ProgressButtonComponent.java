/*
 * Entry point through which a component injects a ProgressButton's members.
 */
package com.calnovo.baseapplication.profile.presentation.view.custom.sync_library;

public interface ProgressButtonComponent {

    void injectProgressButton(ProgressButton progressButton);
}
