/*
 * Another composable lambda whose empty body draws nothing.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.runtime.Composable

internal val PublishRouteLambda2: @Composable () -> Unit = {}
