/*
 * Fills a subscribe button's Row with a yellow VIP icon, a fixed gap and yellow centred text
 * offering a subscription for cuts. Because the function is a RowScope extension, the icon and
 * text sit side by side in the caller's Row.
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
internal fun RowScope.NoAdSubscribeButtonContent2() {
    // The null contentDescription leaves the icon without its own spoken label, so the text next
    // to it is what describes the button.
    Icon(
        painter = painterResource(R.drawable.ic_vip),
        contentDescription = null,
        tint = yellow,
    )
    // A fixed 6 dp gap separates the icon from the text.
    Spacer(modifier = Modifier.width(6.dp))
    // AutoSizeText gets a font-size range of 8 to 14 sp and a cap of two lines; the text is sized
    // within those bounds.
    AutoSizeText(
        text = stringResource(R.string.subscribe_to_cut),
        fontSizeRange = FontSizeRange(min = 8.sp, max = 14.sp),
        color = yellow,
        textAlign = TextAlign.Center,
        style = OXOTheme.typography.body2,
        maxLines = 2,
    )
}
