/*
 * Renders LoginBlock with a click handler that does nothing.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.runtime.Composable

internal val LoginBlockPreviewLambda: @Composable () -> Unit = {
    LoginBlock(onLoginClick = {})
}
