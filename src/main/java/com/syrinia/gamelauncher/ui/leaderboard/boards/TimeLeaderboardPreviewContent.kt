/*
 * Renders TimeLeaderboard with a fake time board for a sample package name, a signed-in fake user,
 * a false flag and three no-op callbacks.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.leaderboard.fakeTimeBoard

@Composable
fun TimeLeaderboardPreviewContent() {
    TimeLeaderboard(
        Modifier,
        fakeTimeBoard("com.example.gamelauncher"),
        UserState.SignedIn(UserProfile.fake()),
        false,
        {},
        {},
        {}
    )
}
