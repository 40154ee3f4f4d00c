/*
 * Wraps the default tab-row divider call as a reusable composable lambda.
 */
package com.syrinia.core.compose.widget

import androidx.compose.runtime.Composable

internal object TabRowDividerContent {

    val instance: @Composable () -> Unit = @Composable { TabRowDefaults.Divider() }
}
