/*
 * Wraps the leaderboard preview in a Material Surface so it gets a surface background and content
 * color.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object SurfacePreviewLambda {
    @Composable
    fun Content() {
        Surface {
            LeaderboardPreviewLambda.Content()
        }
    }
}
