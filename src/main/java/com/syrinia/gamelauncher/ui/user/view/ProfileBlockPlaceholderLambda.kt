/*
 * Row-scoped content that emits nothing, so whatever slot receives it stays empty.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val ProfileBlockPlaceholderLambda: @Composable RowScope.() -> Unit = {
}
