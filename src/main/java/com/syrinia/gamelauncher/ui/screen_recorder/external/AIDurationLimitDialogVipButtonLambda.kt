/*
 * Builds the VIP row content for the duration-limit dialog: a yellow-tinted icon, a 6 dp gap, then
 * yellow centered text from upload_longer_video. The three children go in that order into the
 * caller's Row, so their left-to-right placement follows the code.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.yellow
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

internal val AIDurationLimitDialogVipButtonLambda: @Composable RowScope.() -> Unit = {

    Icon(
        painter = painterResource(id = R.drawable.ic_vip),
        contentDescription = null,
        tint = yellow,
    )

    Spacer(modifier = Modifier.width(6.dp))

    AutoSizeText(
        text = stringResource(id = R.string.upload_longer_video),
        style = OXOTheme.typography.body2,
        fontSizeRange = FontSizeRange(
            min = 8.sp,
            max = 14.sp,
        ),
        color = yellow,
        maxLines = 2,
        textAlign = TextAlign.Center,
    )
}
