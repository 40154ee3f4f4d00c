/*
 * Wraps the score leaderboard preview content in a Material Surface.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun ScoreLeaderboardSurfacePreview() {
    Surface {
        ScoreLeaderboardPreviewContent()
    }
}
