/*
 * A composable lambda with an empty body that emits no UI.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.runtime.Composable

internal val PublishRouteLambda1: @Composable () -> Unit = {}
