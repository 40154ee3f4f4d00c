/*
 * Builds a single-line label row with a white cut icon, an auto-sized caption and a small badge
 * icon that keeps its own colours. Fixed 8 dp gaps separate the items, and the row has 20 dp of
 * horizontal padding.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

val ScreenRecorderAiCutLabel: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both icons pass a null content description, so accessibility services treat them as
        // decorative and only the caption is read.
        Icon(
            painterResource(R.drawable.ic_cut),
            null,
            Modifier.size(24.dp),
            tint = Color.White
        )

        Spacer(Modifier.width(8.dp))

        // The font size is kept between 8 and 16 sp, with maxLines 1, so the caption fits the
        // width left by the icons, spacers and padding. A lineHeight of 1.em makes the line height
        // follow the chosen font size.
        AutoSizeText(
            stringResource(R.string.ai_cut),
            fontSizeRange = FontSizeRange(min = 8.sp, max = 16.sp),
            color = Color.White,
            style = OXOTheme.typography.h4,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 1.em,
            maxLines = 1
        )


        Spacer(Modifier.width(8.dp))

        // Color.Unspecified turns off tinting, so the badge keeps its drawable's own colours,
        // unlike the white-tinted cut icon above.
        Icon(
            painterResource(R.drawable.ic_ai_text_label),
            null,
            Modifier.size(16.dp),
            tint = Color.Unspecified
        )
    }
}
