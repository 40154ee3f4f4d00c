/*
 * An empty composable lambda; invoking it adds nothing to the composition.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.runtime.Composable

val SaveHighlightSkippingContent: @Composable () -> Unit = {
}
