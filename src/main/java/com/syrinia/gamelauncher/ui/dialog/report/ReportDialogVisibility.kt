/*
 * Opens ReportDialog right after first composition and lets its cancel callback close it again.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ReportDialogVisibility {
    val instance: @Composable () -> Unit = {
        val openDialog = remember { mutableStateOf(false) }
        LaunchedEffect(key1 = Unit, block = { openDialog.value = true })
        if (openDialog.value) ReportDialog(onCancel = { openDialog.value = false })
    }
}
