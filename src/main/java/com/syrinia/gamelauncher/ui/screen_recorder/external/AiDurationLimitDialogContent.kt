/*
 * Renders the body of the dialog shown when an AI video reaches its duration limit, as one
 * stateless composable. Two flags choose the content: isUniVariant picks between the uni and epic
 * string resources, and isPremium picks the hint text and decides whether a second, outlined
 * button appears. The filled button calls onConfirmClick in every case. The outlined button
 * appears only for non-premium users, and its click handler is a remembered
 * DurationLimitSubscribeAction built from isUniVariant and onSecondaryClick.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.recorder.ui2.DurationLimitSubscribeAction
import androidx.compose.foundation.layout.Spacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.extension.formatAIVideoDurationInMinutes
import com.syrinia.gamelauncher.R

/**
 * maxHeight is read as a dp figure, and the column is capped at 80% of it, so a maxHeight of 700
 * allows at most 560.dp. The width is 85% of the incoming constraint. The 20.dp padding is applied
 * after both size limits, so it sits inside those bounds rather than adding to them.
 */
@Composable
internal fun AiDurationLimitDialogContent(
    maxHeight: Float,
    durationMillis: Long,
    context: Context,
    isUniVariant: Boolean,
    isPremium: Boolean,
    onConfirmClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .heightIn(max = (maxHeight * 0.8f).dp)
            .padding(20.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = when (isUniVariant) {
                true -> stringResource(
                    id = R.string.uni_ai_duration_limit_title,
                    durationMillis.formatAIVideoDurationInMinutes(context)
                )
                false -> stringResource(
                    id = R.string.epic_ai_duration_limit_title,
                    durationMillis.formatAIVideoDurationInMinutes(context)
                )
            },
            color = Color.White,
            style = OXOTheme.typography.body1,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(24.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = if (isPremium) {
                when (isUniVariant) {
                    true -> stringResource(
                        id = R.string.uni_ai_duration_limit_premium_hint,
                        durationMillis
                    )
                    false -> stringResource(
                        id = R.string.epic_ai_duration_limit_premium_hint,
                        durationMillis
                    )
                }
            } else {
                when (isUniVariant) {
                    true -> stringResource(
                        id = R.string.uni_ai_duration_limit_hint,
                        durationMillis.formatAIVideoDurationInMinutes(context)
                    )
                    false -> stringResource(
                        id = R.string.epic_ai_duration_limit_hint,
                        durationMillis.formatAIVideoDurationInMinutes(context)
                    )
                }
            },
            color = Color.White,
            style = OXOTheme.typography.body2,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em
        )
        Spacer(Modifier.height(16.dp))
        // The button is 56.dp tall, and RoundedCornerShape(50) rounds each corner by 50 percent of
        // the shape's size, which gives a pill. The clip is applied after sizing, so it cuts the
        // full 56.dp area.
        Button(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(50)),
            onClick = onConfirmClick
        ) {
            Text(
                text = stringResource(R.string.get_unlimited_recording),
                style = OXOTheme.typography.body1,
                color = Color.Black
            )
        }
        // Premium users see only the confirm button. The spacer sits inside this condition, so no
        // extra gap is left under the button.
        if (!isPremium) {
            Spacer(Modifier.height(16.dp))
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                onClick = remember {
                    DurationLimitSubscribeAction(
                        isUniversalPlan = isUniVariant,
                        onGoSubscribe = onSecondaryClick
                    )
                },
                shape = RoundedCornerShape(50),
                border = BorderStroke(2.dp, yellow),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = yellow
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = stringResource(R.string.subscribe_to_get_ai_video),
                    style = OXOTheme.typography.body1,
                    color = yellow
                )
            }
        }
    }
}
