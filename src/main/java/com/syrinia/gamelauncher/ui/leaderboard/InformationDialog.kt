/*
 * Renders the leaderboard rules sheet. It is a dark surface with rounded top corners holding a
 * title and three headed sections of localized text. Some section bodies are filled in from the
 * season number and the time strings passed in. The bottom button and the top-right close icon
 * both call the same onClose callback, so dismissing the dialog is up to the caller, because this
 * composable keeps no visibility state of its own. The time values are shown exactly as given,
 * with no parsing or formatting here, and a preview function renders it with sample values.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.softPurple
import com.syrinia.gamelauncher.R

/**
 * The time strings are passed straight into format resources by position: weekStartTime,
 * weekEndTime and weekResetTime fill the second weekly rule, and the settle pair fills the
 * last-week rule, so their order must match the placeholders in those resources.
 */
@Composable
fun InformationDialogContent(
    seasonId: Int,
    weekStartTime: String,
    weekEndTime: String,
    weekResetTime: String,
    settleStartTime: String,
    settleEndTime: String,
    onClose: () -> Unit
) {
    // Only the two top corners are rounded, so the bottom edge stays square.
    Surface(
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        color = deepBlack
    ) {
        // The Box lets the close icon overlap the column in the top-end corner, and the 24dp
        // padding applies to both, so the icon sits inside the padded area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit 20sp overrides whatever font size the h3 style carries.
                Text(
                    text = stringResource(R.string.leaderboard_info_title),
                    color = Color.White,
                    style = OXOTheme.typography.h3,
                    fontSize = 20.sp
                )

                Spacer(Modifier.height(18.dp))

                // The three section headings share this softPurple, SemiBold, 14sp styling, and
                // each is followed by a 4dp gap before its body.
                Text(
                    text = stringResource(R.string.leaderboard_info_game_contribute),
                    color = softPurple,
                    style = OXOTheme.typography.body3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(Modifier.height(4.dp))

                // The remember call keeps the same LineHeightStyle instance across recompositions.
                // Center alignment with Trim.None splits the extra leading above and below every
                // line, including the first and last, so at 14sp with 1.7em each line takes about
                // 23.8sp.
                val lineHeightStyle = remember {
                    LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                }

                // Each body text copies body3 with the shared line-height style, and the explicit
                // fontSize and lineHeight override the style's own values.
                Text(
                    text = stringResource(R.string.leaderboard_info_game_contribute_content),
                    color = Color.White,
                    style = OXOTheme.typography.body3.copy(lineHeightStyle = lineHeightStyle),
                    fontSize = 14.sp,
                    lineHeight = 1.7.em
                )

                Spacer(Modifier.height(12.dp))

                Text(
                    text = stringResource(R.string.leaderboard_info_weekly_update),
                    color = softPurple,
                    style = OXOTheme.typography.body3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(4.dp))
                // The Int seasonId is substituted into this rule's format placeholder.
                Text(
                    text = stringResource(
                        R.string.leaderboard_info_weekly_update_rule_1,
                        seasonId
                    ),
                    color = Color.White,
                    style = OXOTheme.typography.body3.copy(lineHeightStyle = lineHeightStyle),
                    fontSize = 14.sp,
                    lineHeight = 1.7.em
                )

                // There is no spacer before this text, so it reads as a continuation of the
                // weekly-update section right after rule 1.
                Text(
                    text = stringResource(
                        R.string.leaderboard_info_weekly_update_rule_2,
                        weekStartTime,
                        weekEndTime,
                        weekResetTime
                    ),
                    color = Color.White,
                    style = OXOTheme.typography.body3.copy(lineHeightStyle = lineHeightStyle),
                    fontSize = 14.sp,
                    lineHeight = 1.7.em
                )

                Spacer(Modifier.height(12.dp))

                Text(
                    text = stringResource(R.string.leaderboard_info_last_week_update),
                    color = softPurple,
                    style = OXOTheme.typography.body3,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(
                        R.string.leaderboard_info_last_week_update_rule,
                        settleStartTime,
                        settleEndTime
                    ),
                    color = Color.White,
                    style = OXOTheme.typography.body3.copy(lineHeightStyle = lineHeightStyle),
                    fontSize = 14.sp,
                    lineHeight = 1.7.em
                )

                Spacer(Modifier.height(14.dp))

                // The button is always enabled. With a 56dp height, the 30dp clip radius is larger
                // than half the height (28dp), so the corners become a full pill shape. The label
                // comes from InformationDialogCloseLambda's Content, which is called with that
                // object as receiver.
                Button(
                    onClick = onClose,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .clip(RoundedCornerShape(30.dp)),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors()
                ) { with(InformationDialogCloseLambda) { Content() } }
            }

            // The icon is declared after the Column so it draws on top of it, and with a null
            // contentDescription it gets no accessibility label.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    // Click without ripple indication
                    .then(Modifier.composed {
                        // Remembering the source inside composed gives each place that uses this
                        // modifier its own interaction source, which survives recompositions,
                        // while the 14dp icon stays clickable without visual feedback.
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { onClose() }
                    }),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * The sample arguments exist only for the IDE preview, and the no-op onClose means the close
 * controls do nothing there.
 */
@Preview(showBackground = true)
@Composable
fun PreviewInformation() {
    InformationDialogContent(
        seasonId = 8,
        weekStartTime = "2022/09/09 08:00",
        weekEndTime = "2022/09/15 08:00",
        weekResetTime = "2022/09/16 00:00",
        settleStartTime = "2022/09/16 00:00",
        settleEndTime = "2022/09/16 12:00",
        onClose = {}
    )
}
