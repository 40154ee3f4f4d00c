/*
 * Previews UserLevelCompleteHint with a fake profile, a score of 10990 and the current moment as a
 * formatted date.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.syrinia.core.extension.formatInLeaderboard
import com.syrinia.core_repo.user.UserProfile
import org.threeten.bp.ZonedDateTime

@Composable
fun UserLevelCompleteHintPreview() {
    val user = UserProfile.fake()
    // The leaderboard date formatting needs a Context, so the date string is built here from
    // LocalContext.
    val dateString = ZonedDateTime.now().formatInLeaderboard(LocalContext.current)
    UserLevelCompleteHint(Modifier, user, dateString, 10990)
}
