/*
 * Puts the error placeholder on a Material Surface, which supplies the theme's background and
 * content colors.
 */
package com.syrinia.gamelauncher.ui.leaderboard.placeholders

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ErrorSurfaceLambda {

    val instance: @Composable () -> Unit = {
        Surface(content = ErrorStatusLambda.instance)
    }

}
