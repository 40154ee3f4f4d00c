/*
 * Builds the free-trial upsell dialog body: a rounded gradient card with a title, a body text that
 * embeds the trial length, a white upgrade button and a tappable dismiss label. The caller
 * supplies the screen height that caps the card, the body line-height style, and both click
 * callbacks, which are only forwarded. The header image is emitted after the Column as a sibling,
 * so the caller's layout decides where it sits.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R

@Composable
fun InAppFreeTrialDialogContent(
    screenHeight: Float,
    trialDays: Int,
    lineHeightStyle: LineHeightStyle,
    onUpgrade: () -> Unit,
    onGotIt: () -> Unit
) {
    // Remembered so the gradient is built once, not on every recomposition; stops 0 and 0.2 share
    // a colour, so the top fifth is solid before it fades to the darker shade.
    val brush = remember {
        Brush.verticalGradient(
            0f to Color(0xFF613AFF),
            0.2f to Color(0xFF613AFF),
            1f to Color(0xFF4B3D85),
        )
    }
    // Order matters: the 56dp top gap lies outside the clip and stays unpainted; widthIn caps the
    // constraint before fillMaxWidth takes 85%, so an 800dp parent gives 500 × 0.85 = 425dp; the
    // gradient is drawn after clipping but before the 40/24dp inner padding, so it fills that
    // padding too.
    Column(
        modifier = Modifier
            .padding(top = 56.dp)
            .widthIn(max = 500.dp)
            .fillMaxWidth(0.85f)
            .heightIn(max = (screenHeight * 0.8f).dp)
            .clip(RoundedCornerShape(20.dp))
            .drawBehind(remember<DrawScope.() -> Unit> { { drawRect(brush) } })
            .padding(40.dp, 24.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.in_app_free_trial_title),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(24.dp))
        // With 16sp text, 1.4em yields a 22.4sp line height, distributed according to the caller's
        // lineHeightStyle.
        Text(
            text = stringResource(R.string.in_app_free_trial_content, trialDays.format()),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = OXOTheme.typography.body2.copy(
                fontSize = 16.sp,
                lineHeight = 1.4.em,
                lineHeightStyle = lineHeightStyle
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A corner percent of 50 makes a pill; zero content padding gives the label the full 42dp
        // height.
        TextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            shape = RoundedCornerShape(50),
            onClick = { onUpgrade() },
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = Color.White
            )
        ) {
            PriceTag()
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The click modifier comes before the padding, so the 6dp padding is part of the tap area.
        Text(
            modifier = Modifier
                .noRippleClickable(onGotIt)
                .padding(6.dp),
            text = stringResource(R.string.string_got_it),
            color = Color.White,
            style = OXOTheme.typography.h4
        )
    }
    Image(
        painter = painterResource(id = R.drawable.img_freecut_title),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(0.85f)
    )
}
