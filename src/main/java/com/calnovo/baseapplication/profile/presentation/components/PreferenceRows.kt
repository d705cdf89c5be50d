package com.calnovo.baseapplication.profile.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Section title above a group of preference rows. */
@Composable
fun PreferenceHeader(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.subtitle2,
        color = MaterialTheme.colors.primary,
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 8.dp),
    )
}

@Composable
private fun PreferenceTexts(title: String, description: String?, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(text = title, style = MaterialTheme.typography.body1)
        // A null or empty description takes no space.
        if (!description.isNullOrEmpty()) {
            Text(text = description, style = MaterialTheme.typography.body2)
        }
    }
}

/** A preference that runs [onClick] when tapped. */
@Composable
fun PreferenceItemRow(title: String, description: String? = null, onClick: () -> Unit) {
    PreferenceTexts(
        title,
        description,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
    )
}

/**
 * A preference with a switch. The switch shows [checked] only; a tap on the row or the switch
 * reports the opposite value to [onCheckedChange], and the owner decides the new state.
 */
@Composable
fun SwitchPreferenceItemRow(
    title: String,
    description: String? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PreferenceTexts(title, description, Modifier.weight(1f))
        // The switch reports its new value, which is the same as the row's !checked.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * A preference whose value is picked from a dropdown: [items] maps each option key to its label,
 * the row shows the label of [selectedItem] and a pick reports the key to [onItemSelected].
 */
@Composable
fun DropdownPreferenceItemRow(
    title: String,
    description: String? = null,
    items: Map<Any, String>,
    selectedItem: Any?,
    onItemSelected: (Any) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    // The Box anchors the menu to the row.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = true }
                .padding(horizontal = 24.dp, vertical = 16.dp),
        ) {
            PreferenceTexts(title, description, Modifier)
            Text(
                text = items[selectedItem] ?: "",
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.primary,
            )
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = CollapseDropdownAction(expanded),
            content = DropdownItemsContent(items, onItemSelected, expanded),
        )
    }
}
