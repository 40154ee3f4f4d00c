/*
 * Renders UsageAccessDialog with no arguments, relying on its default parameters.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.runtime.Composable

object UsageAccessDialogPreview {

    val instance: @Composable () -> Unit = {
        UsageAccessDialog()
    }
}
