/*
 * Shows the loading placeholder by handing the fixed, unlocalized text "Loading..." to
 * LoadingScreen.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.runtime.Composable

internal object LoadingStatusLambda {

    val instance: @Composable () -> Unit = {
        LoadingScreen("Loading...")
    }

}
