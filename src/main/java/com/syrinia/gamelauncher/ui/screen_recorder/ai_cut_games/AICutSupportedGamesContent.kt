/*
 * Shows a panel that lists the games supported for AI cut, with a title, a hint, a list whose
 * height is capped, and a confirm button. A close button is drawn over the panel's top-right
 * corner. Both buttons call onClose. onAction is passed unchanged to AICutSupportedGamesList,
 * which handles each item's callback.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.publish.component.CloseButton

/**
 * availableHeight is used as a number of dp, not pixels. A caller with a pixel value must convert
 * it before passing it in.
 */
@Composable
internal fun AICutSupportedGamesContent(
    onClose: () -> Unit,
    availableHeight: Float,
    onAction: (String, String) -> Unit
) {
    // The width fraction is applied before the padding, so the 20.dp padding sits inside the 85%
    // width. The height wraps the content.
    Box(
        Modifier
            .fillMaxWidth(fraction = 0.85f)
            .padding(all = 20.dp)
            .wrapContentHeight(), contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40.dp end padding keeps a long title clear of the CloseButton, which is drawn at
            // the top end of the same Box.
            Text(
                text = stringResource(id = R.string.ai_cut_supported_games),
                color = Color.White,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 40.dp),
                style = OXOTheme.typography.body1
            )

            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.ai_cut_supported_games_hint),
                color = Color.White,
                style = OXOTheme.typography.body2,
                lineHeight = 1.4.em
            )

            Spacer(Modifier.height(16.dp))

            // List height is capped at 40% of the available height
            AICutSupportedGamesList(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = (availableHeight * 0.4f).dp),
                onAction
            )

            Spacer(Modifier.height(16.dp))

            // RoundedCornerShape(50) means 50 percent corners, so this 56.dp-high button gets
            // fully rounded ends. It triggers the same onClose as the close button.
            Button(
                onClick = onClose,
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(50))
            ) {
                Text(
                    text = stringResource(id = R.string.string_got_it),
                    style = OXOTheme.typography.cta,
                    color = Color.White
                )
            }
        }

        // CloseButton is declared after the Column, so it draws on top of the Column's content in
        // the Box. Align(TopEnd) places it in the corner that the title's end padding leaves free.
        CloseButton(Modifier.align(Alignment.TopEnd), color = Color.Transparent, onClick = onClose)
    }
}
