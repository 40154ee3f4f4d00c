/*
 * Exposes a no-argument GameIconPlaceholder call as a reusable composable value.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.runtime.Composable

internal val GameIconPlaceholderLambda: @Composable () -> Unit = {
    GameIconPlaceholder()
}
