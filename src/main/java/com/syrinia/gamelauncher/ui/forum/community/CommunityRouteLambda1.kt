/*
 * Holds a composable lambda that takes no parameters and emits nothing.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.runtime.Composable

internal val CommunityRouteLambda1: @Composable () -> Unit = {}
