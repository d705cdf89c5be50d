/*
 * Holds two fixed composable lambdas that render SettingsItemRow with placeholder text: one with
 * only a title, and one with a title and a subtitle. Each getter returns the same instance every
 * time, created once with the object.
 */
package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ktlint")
object SettingsItemComposableSingletons {
    private val lambda1: @Composable () -> Unit = {
        Column {
            SettingsItemRow(
                title = "Title",
            )
        }
    }

    private val lambda2: @Composable () -> Unit = {
        Column {
            SettingsItemRow(
                title = "Title",
                subtitle = "Subtitle",
            )
        }
    }

    @Suppress("ktlint:standard:function-naming")
    fun getLambda1() = lambda1

    @Suppress("ktlint:standard:function-naming")
    fun getLambda2() = lambda2
}
