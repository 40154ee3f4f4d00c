/*
 * Composable slot value that draws nothing, used as placeholder slot content.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable

internal val PlaceholderComposableLambda: @Composable () -> Unit = {}
