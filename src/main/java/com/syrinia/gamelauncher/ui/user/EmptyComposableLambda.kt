/*
 * Composable slot value that emits nothing, for content slots left empty.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.runtime.Composable

internal val EmptyComposableLambda: @Composable () -> Unit = {}
