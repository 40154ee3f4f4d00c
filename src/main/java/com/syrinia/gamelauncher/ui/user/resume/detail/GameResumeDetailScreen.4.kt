package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.widget.BarChart
import com.syrinia.core.extension.formatCurrentZoneTimeWithoutYear
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime

// Composables for the game resume detail screen:
// the play-time bar chart, the recent play history section, a tag chip and a label chip.
@Composable
fun PlayTimeChart(
  resume: GameResume
) {
  // Up to 14 play-time values padded with zeros, capped at 24 hours and scaled to a percentage of a day.
  val chartValues = remember(resume) {
    // Always yields exactly 14 bars to match the 14 date labels. Extra entries are dropped and
    // short lists get trailing zeros, so 9 values gain 5 zeros. Hours are capped at 24 and scaled
    // to 0–100: 6h becomes 25, and 30h is capped and becomes 100.
    resume.playTimeChart.take(14).toMutableList().run {
      while (size < 14) add(0f)
      this
    }.map { it.toFloat().coerceAtMost(24f) }
      .map { it * 100f / 24 }
      .toImmutableList()
  }
  // Dates of the last 14 days, oldest first.
  val chartLabels = remember {
    (13 downTo 0).map {
      // Computed once with no remember key, so the dates stay fixed while this stays in
      // composition, even past midnight.
      val date = ZonedDateTime.now().minusDays(it.toLong())
      date.formatCurrentZoneTimeWithoutYear(true, true)
    }.toImmutableList()
  }
  // Axis labels run top to bottom and match the 24-hour cap, so "24" sits at the 100 value.
  val leftLabels = remember {
    persistentListOf("24", "18", "12", "6", "0")
  }
  Box(contentAlignment = Alignment.TopStart) {
    BarChart(
      chartValues,
      chartLabels,
      leftLabels
    )
  }
}

@Composable
fun RecentPlayHistorySection(
  resume: GameResume,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.game_resume_recent_play_history),
      color = Color.White,
      style = OXOTheme.typography.h4,
    )
    Spacer(modifier = Modifier.height(12.dp))
    PlayTimeChart(resume = resume)
  }
}

@Composable
fun AddTagChip(
  text: String,
  modifier: Modifier = Modifier
) {
  // Padding comes after the border so it adds space inside the pill outline.
  // RoundedCornerShape(50) is a 50 percent corner radius.
  Row(
    modifier = modifier.border(
      width = 1.dp,
      color = lightGrey,
      shape = RoundedCornerShape(50)
    ).padding(14.dp, 6.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // The icon is decorative because the text beside it carries the meaning.
    Icon(
      painter = painterResource(id = R.drawable.ic_add),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = lightGrey
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
      text = text,
      style = OXOTheme.typography.body2.copy(
        color = lightGrey
      )
    )
  }
}

@Composable
fun GameResumeLabelChip(
  label: GameResumeLabel,
  modifier: Modifier = Modifier
) {
  Box(
    modifier = modifier.border(
      width = 1.dp,
      color = Color.White,
      shape = RoundedCornerShape(50)
    ).padding(16.dp, 6.dp),
    contentAlignment = Alignment.Center
  ) {
    Text(
      text = label.localize(LocalContext.current),
      textAlign = TextAlign.Center,
      style = OXOTheme.typography.body2.copy(
        color = Color.White
      )
    )
  }
}
