/*
 * Calls AdFreeDialog with no arguments, relying entirely on its default parameters.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.runtime.Composable

object AdFreeDialogPreview {

    val instance: @Composable () -> Unit = {
        AdFreeDialog(
        )
    }
}
