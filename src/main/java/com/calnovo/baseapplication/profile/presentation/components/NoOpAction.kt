/*
 * A private callback object that does nothing when it is invoked.
 */
package com.calnovo.baseapplication.profile.presentation.components

private object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op Click Listener
    }
}
