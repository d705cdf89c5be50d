/*
 * Hosts the user id screen in a fragment: onCreateView returns a Compose view built by
 * createComposeView that draws UserIdScreen.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.theme.createComposeView

class UserIdFragment : HiltUserIdFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createComposeView {
            UserIdScreen()
        }
    }
}
