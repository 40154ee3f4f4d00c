/*
 * Shows a one-line hint giving the share of players the user has beaten, with the whole sentence
 * in soft purple and the percentage in bold white, in the theme's body3 style.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.gamelauncher.R

@Composable
fun UserWonPercent(
  modifier: Modifier = Modifier,
  wonOverPercentage: String
) {
  val text = buildAnnotatedString {
    val str = stringResource(id = R.string.you_have_won_people, wonOverPercentage)
    withStyle(style = SpanStyle(color = softPurple)) {
      append(str)
    }
    // Highlight the percentage inside the sentence
    val index = str.indexOf(wonOverPercentage)
    // Overlays the purple span for the percentage's range only. For example, if "42%" starts at
    // index 13, characters 13 to 15 turn bold white, because the end index 16 is exclusive.
    addStyle(
      style = SpanStyle(
        color = Color.White,
        fontWeight = FontWeight.Bold
      ),
      index,
      index + wonOverPercentage.length
    )
  }
  Text(
    text = text,
    modifier = modifier,
    style = OXOTheme.typography.body3
  )
}
