/*
 * Renders BackgroundDetectDialog with no arguments, relying on its default parameters.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.runtime.Composable

object BackgroundDetectDialogPreview {
    val instance: @Composable () -> Unit = {
        BackgroundDetectDialog()
    }
}
