/*
 * Shows a centered, stacked prompt asking the user to allow background detection: an icon, a
 * title, a description, a pill-shaped button that runs onConfirm, and a "not now" text that runs
 * onSkip. The caller supplies the available height, used to cap the dialog at 80 percent of it,
 * and the line-height style for the description.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
fun BackgroundDetectDialogContent(
    parentHeight: Float,
    lineHeightStyle: LineHeightStyle,
    onConfirm: () -> Unit,
    onSkip: () -> Unit
) {
    // Order matters here. widthIn caps the incoming maximum at 500dp before fillMaxWidth takes 85
    // percent of it, so an 800dp parent gives 0.85 × 500 = 425dp. parentHeight is read as dp, so
    // 600 caps the height at 480dp. wrapContentHeight lets shorter content stay shorter.
    val modifier = Modifier
        .widthIn(max = 500.dp)
        .fillMaxWidth(0.85f)
        .heightIn(max = (parentHeight * 0.8f).dp)
        .padding(horizontal = 24.dp, vertical = 24.dp)
        .wrapContentHeight()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified turns off tinting so the drawable keeps its own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_helper),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.background_detect_hint_title),
            color = Color.White,
            style = OXOTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(12.dp))

        val textStyle = OXOTheme.typography.body2.copy(
            lineHeight = 1.4.em,
            lineHeightStyle = lineHeightStyle
        )

        Text(
            text = stringResource(R.string.background_detect_hint_description),
            color = Color.White,
            style = textStyle
        )

        Spacer(modifier = Modifier.height(12.dp))

        // RoundedCornerShape(50) means a 50 percent corner radius, which turns the 42dp-high
        // button into a pill.
        TextButton(
            onClick = onConfirm,
            modifier = Modifier
                .widthIn(max = 250.dp)
                .fillMaxWidth()
                .height(42.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = themePurple
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            val layoutDirection = LocalLayoutDirection.current
            BackgroundDetectDialogAllowLabel()
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The chain is built first and handed to Text through let. Because the padding comes after
        // noRippleClickable, the tappable area includes the 6dp around the text.
        Modifier
            .noRippleClickable(onSkip)
            .padding(6.dp)
            .let { modifier ->
                Text(
                    text = stringResource(R.string.not_now),
                    modifier = modifier,
                    color = Color.White,
                    style = OXOTheme.typography.h4
                )
            }
    }
}
