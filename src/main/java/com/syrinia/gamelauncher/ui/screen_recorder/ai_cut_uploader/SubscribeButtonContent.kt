/*
 * Fills a subscribe button's Row with a yellow VIP icon, a 6 dp gap and yellow centred text
 * offering a subscription to skip ads. It matches NoAdSubscribeButtonContent2 except for the
 * string resource, so layout changes belong in both.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader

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

@Composable
internal fun RowScope.SubscribeButtonContent3() {
    // With no contentDescription the icon has no spoken label of its own, so the text has to
    // describe the button.
    Icon(
        painter = painterResource(R.drawable.ic_vip),
        contentDescription = null,
        tint = yellow,
    )
    Spacer(modifier = Modifier.width(6.dp))
    // The text is sized within 8 to 14 sp and held to at most two lines.
    AutoSizeText(
        text = stringResource(R.string.subscribe_to_skip_ads),
        fontSizeRange = FontSizeRange(min = 8.sp, max = 14.sp),
        color = yellow,
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2,
        maxLines = 2,
    )
}
