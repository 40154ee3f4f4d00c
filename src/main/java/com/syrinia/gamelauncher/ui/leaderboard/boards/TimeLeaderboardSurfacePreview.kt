/*
 * Shows the time leaderboard preview content inside a Material Surface.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun TimeLeaderboardSurfacePreview() {
    Surface {
        TimeLeaderboardPreviewContent()
    }
}
