/*
 * Shows an icon button that opens a dropdown with two items and passes each tap to the caller's
 * callback. Whether the menu is open lives in local Compose state, so the caller only supplies the
 * actions.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.theme.deepBlack

/**
 * The menu icon on another user's profile; it opens a menu of report and block, each closing the
 * menu before it runs.
 */
@Composable
fun UserMenuAction(
    modifier: Modifier = Modifier,
    onReportClick: () -> Unit,
    onBlockClick: () -> Unit,
) {
    // Remembered across recompositions. Tapping the icon sets it true, and a dismissal outside the
    // menu sets it false.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        IconButton(onClick = { expanded = true }, content = MenuIconLambda)
        // The menu stays in the composition while closed; only expanded controls whether its popup
        // is shown.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(deepBlack),
        ) {
            // expanded is set false before the callback, so a callback that navigates away does
            // not leave the menu open.
            DropdownMenuItem(onClick = { expanded = false; onReportClick() }, content = ReportTextLambda)
            DropdownMenuItem(onClick = { expanded = false; onBlockClick() }, content = BlockTextLambda)
        }
    }
}
