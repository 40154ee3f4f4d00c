/*
 * Puts the no-record placeholder on a Material Surface, so it is drawn with the theme's surface
 * and content colors.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object NoRecordSurfaceLambda {

    val instance: @Composable () -> Unit = {
        Surface(content = NoRecordStatusLambda.instance)
    }

}
