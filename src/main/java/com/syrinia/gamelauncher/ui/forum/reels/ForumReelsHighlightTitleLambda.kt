/*
 * Holds a composable lambda for the highlight hint title. It lays out one row, centered
 * vertically: a screen-record icon tinted themePurple, an 8dp widthSpacer, then the localized
 * title in semibold oxoBlack body2 text.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

internal val ForumReelsHighlightTitleLambda: @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes accessibility services skip the icon, so only the title
        // text beside it is announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_screen_record),
            contentDescription = null,
            tint = themePurple
        )
        widthSpacer(width = 8.dp)
        Text(
            text = stringResource(id = R.string.highlight_hint_title),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body2.copy(color = oxoBlack)
        )
    }
}
