/*
 * Keeps one composable lambda, a CircularProgressIndicator inside a centering Box, created once
 * with the object. getLambda1 returns that same instance on every call, and LoadingDialog uses it
 * as its content.
 */
package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint")
object ProfileComposableSingletons {
    private val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    @Suppress("ktlint:standard:function-naming")
    fun getLambda1() = lambda1
}
