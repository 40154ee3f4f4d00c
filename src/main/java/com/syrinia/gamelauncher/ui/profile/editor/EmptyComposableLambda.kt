/*
 * A shared composable lambda that takes no arguments and emits nothing.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.runtime.Composable

val EmptyComposableLambda: @Composable () -> Unit = {}
