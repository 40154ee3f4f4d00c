/*
 * Renders ScoreLeaderboard with a fake score board for a sample package name, a signed-in fake
 * user, a false flag and two no-op callbacks.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.fakeScoreBoard

@Composable
fun ScoreLeaderboardPreviewContent() {
    ScoreLeaderboard(
        Modifier,
        fakeScoreBoard("com.example.gamelauncher"),
        UserState.SignedIn(UserProfile.fake()),
        false,
        {},
        {}
    )
}
