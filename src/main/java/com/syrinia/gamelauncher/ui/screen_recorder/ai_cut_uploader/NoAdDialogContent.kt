/*
 * Lays out the body of the no-ad dialog as a top-aligned column: a title, an explanatory message,
 * a filled OK button that calls the dismiss callback, and a yellow outlined button that calls the
 * subscribe callback. The column sizes itself from the screen height passed in, so it does not
 * grow past a fixed share of the screen.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.yellow
import com.syrinia.gamelauncher.R

@Composable
fun NoAdDialogContent(
    screenHeight: Float,
    onDismissRequest: () -> Unit,
    onGoSubscribe: () -> Unit
) {

    // For an 800dp-tall screen the column is capped at 640dp. Padding is applied inside that cap,
    // leaving at most 600dp for content. Width is 85% of the width the dialog offers, and
    // wrapContentHeight lets the column shrink to its children.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .heightIn(max = (screenHeight * 0.8f).dp)
            .padding(20.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Centring each text here overrides the column's Start alignment for that child only.
        Text(
            text = stringResource(R.string.please_try_later),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.body1
        )

        Spacer(Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.reward_ad_not_ready),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color.White,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2
        )

        Spacer(Modifier.height(16.dp))

        // Clipping to 50 percent corners on a 56dp-tall button gives pill ends with a 28dp radius.
        Button(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(50)),
            onClick = onDismissRequest
        ) {

            Text(
                text = stringResource(R.string.ok),
                style = OXOTheme.typography.body2
            )
        }

        Spacer(Modifier.height(16.dp))

        // The same 50 percent pill shape is passed as the shape, so the yellow border follows the
        // rounded outline. Zero content padding leaves the label the full button width.
        OutlinedButton(
            onClick = onGoSubscribe,
            shape = RoundedCornerShape(50),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            border = BorderStroke(
                2.dp,
                yellow
            ),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = yellow),
            contentPadding = PaddingValues(0.dp)
        ) {

            Text(
                modifier = Modifier.wrapContentHeight(),
                text = stringResource(R.string.subscribe_ad_removal),
                style = OXOTheme.typography.body2
            )
        }
    }
}
