package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.core.extension.format
import com.syrinia.core.extension.formatWithCurrentZone
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.R

@Composable
fun ResumeStats(
    modifier: Modifier = Modifier,
    resume: GameResume,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Total Play Time
        val totalPlayTimeInHour = resume.totalPlayTimeInHour
        // Hours of zero or less show "-" instead of a formatted "0 hours", the same placeholder
        // used for a missing or zero play count and a missing last-played date.
        val totalPlayTime =
            if (totalPlayTimeInHour > 0) {
                stringResource(R.string.hours_format, totalPlayTimeInHour.format())
            } else {
                "-"
            }
        // Each item takes weight 1f, so the three stats split the row width equally whatever their
        // text length.
        ResumeStatItem(
            icon = R.drawable.ic_history,
            label = stringResource(R.string.total_play_hours),
            value = totalPlayTime,
            modifier = Modifier.weight(1f),
        )
        // Total Play Count
        ResumeStatItem(
            icon = R.drawable.ic_sword,
            label = stringResource(R.string.total_play_count),
            value = resume.totalPlayCount?.takeIf { it != 0L }?.let { it.format() } ?: "-",
            modifier = Modifier.weight(1f),
        )
        // Last Played Date
        ResumeStatItem(
            icon = R.drawable.ic_date,
            label = stringResource(R.string.last_play_date),
            value = resume.lastPlayedAt?.let { it.formatWithCurrentZone(true) } ?: "-",
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun ResumeStatItem(
    @DrawableRes icon: Int,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(horizontal = 12.dp)
                .height(70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description, since the label text beside it already names the stat.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        // The label's weight fills the space left in the fixed 70dp column after the icon and
        // value, and centres vertically in it, so every value lines up at the bottom.
        Text(
            text = label,
            color = Color.White,
            style = OXOTheme.typography.body3,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f).wrapContentHeight(Alignment.CenterVertically),
            lineHeight = 1.4.em,
        )
        // The value stays on one line, with its font size kept between 6sp and 12sp, so long dates
        // fit the narrow column.
        AutoSizeText(
            text = value,
            style = OXOTheme.typography.body3.copy(color = Color.White),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            range = FontSizeRange(6.sp, 12.sp),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
