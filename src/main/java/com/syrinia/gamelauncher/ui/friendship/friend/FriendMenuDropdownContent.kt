/*
 * Renders the body of a friend options dropdown as one height-capped item showing placeholder
 * text, which closes the menu when clicked.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.FriendMenuDropdownContent(
    onDismiss: () -> Unit,
    expanded: MutableState<Boolean>,
) {
    // The click calls onDismiss first and then clears the shared expanded flag, so both the
    // caller's dismissal logic and the menu's own visibility state are reset by a single tap.
    DropdownMenuItem(
        onClick = {
            onDismiss.invoke()
            expanded.value = false
        },
        modifier = Modifier.sizeIn(maxHeight = 36.dp)
    ) {
        Text("Coming soon...")
    }
}
