/*
 * Wraps a report title and a report body in one bounded, animated column. The function holds no
 * state. It passes its profile, leaderboard, playing status, flags and callbacks straight down to
 * GameReportTitle and GameReportBody.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.webgame.MiniLeaderboard

@Composable
fun GameReportDialogContent(
  maxWidth: Dp,
  status: Int,
  onClose: () -> Unit,
  userProfile: UserProfile,
  leaderboard: MiniLeaderboard,
  playingStatus: WebGamePlayingStatus,
  isWinner: Boolean,
  showDetails: Boolean,
  onShare: (String) -> Unit,
  shareMessage: String,
  onShareClick: () -> Unit,
  onRankClick: () -> Unit,
  onExit: () -> Unit,
) {
  // The size bounds come before the padding, so the 312dp minimum width and 186dp minimum height
  // include the 20dp padding. animateContentSize animates any change in the column's size instead
  // of letting it jump.
  Column(
    modifier = Modifier
      .widthIn(min = 312.dp, max = maxWidth)
      .heightIn(min = 186.dp)
      .animateContentSize()
      .padding(20.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Only a status of exactly 2 puts the title into exit-only mode; any other value gives the
    // normal title. The same onClose is also handed to the body below.
    GameReportTitle(isExitOnly = status == 2, onClose = onClose)
    Spacer(modifier = Modifier.height(16.dp))
    GameReportBody(
      userProfile = userProfile,
      leaderboard = leaderboard,
      playingStatus = playingStatus,
      isWinner = isWinner,
      showDetails = showDetails,
      onShare = onShare,
      onCopyShare = {
        onShareClick()
      },
      onRankClick = onRankClick,
      onClose = onClose,
      onExit = onExit
    )
  }
}
