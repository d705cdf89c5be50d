package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.theme.ThemeAccessor

/**
 * Builds one menu entry per map entry, shown in the map's iteration order. The key is passed to
 * onChange and the value is shown as the label. An empty map gives an empty menu. (A function
 * giving the content lambda: Kotlin takes no composable extension function type as a supertype.)
 */
internal fun DropdownItemsContent(
    items: Map<Any, String>,
    onChange: (Any) -> Unit,
    expanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
        items.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    onChange(item.key)
                    expanded.value = false
                },
            ) {
                Text(
                    text = item.value,
                    style = ThemeAccessor.typography.body2,
                )
            }
        }
}
