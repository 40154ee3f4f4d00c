/*
 * Holds a reusable composable lambda that draws nothing, for empty sheet slots.
 */
package com.syrinia.core.compose.widget

import androidx.compose.runtime.Composable

internal object EmptyBottomSheetContent {

    val instance: @Composable () -> Unit = @Composable {}
}
