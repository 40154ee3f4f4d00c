/*
 * Shows LoadingScreen with its label given as an inline string literal.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable

@Composable
internal fun LoadingScreenStatusContent() = LoadingScreen(
    text = "Loading...",
)
