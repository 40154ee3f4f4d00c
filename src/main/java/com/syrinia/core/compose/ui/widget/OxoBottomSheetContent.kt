/*
 * Holds a composable lambda with an empty body, so invoking it draws nothing.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable

internal object OxoBottomSheetContent {

    val instance: @Composable () -> Unit = {
    }
}
