/*
 * Draws a one-line white label in a row, vertically centred and laid out left to right: a 24dp
 * ic_cut icon, an 8dp gap, the ai_cut string, another 8dp gap, and a 16dp ic_ai_text_label badge.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

@Composable
fun AiCutLabelContent() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Both icons pass a null contentDescription, so accessibility services announce only the
        // text.
        Icon(
            painter = painterResource(R.drawable.ic_cut),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        Spacer(Modifier.width(8.dp))
        // The font size is bounded to 8–16sp and the text is held to one line. lineHeight 1.em
        // ties the line height to the size used, so the row's height follows the text.
        AutoSizeText(
            text = stringResource(R.string.ai_cut),
            fontSizeRange = FontSizeRange(8.sp, 16.sp),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 1.em,
            maxLines = 1,
            style = OXOTheme.typography.h4
        )
        Spacer(Modifier.width(8.dp))
        // Color.Unspecified leaves the badge drawable's own colours as they are, while the first
        // icon is tinted white.
        Icon(
            painter = painterResource(R.drawable.ic_ai_text_label),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(16.dp)
        )
    }
}
