/*
 * Renders AppUpdateDialog with no arguments, relying on its default parameters.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.runtime.Composable

object AppUpdateDialogPreview {

    val instance: @Composable () -> Unit = {
        AppUpdateDialog()
    }
}
