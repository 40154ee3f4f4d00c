/*
 * Renders InAppFreeTrialDialog with its limit set to a large sample value of 9999.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.runtime.Composable

object InAppFreeTrialDialogPreview {
    val instance: @Composable () -> Unit = {
        InAppFreeTrialDialog(
            limit = 9999
        )
    }
}
