/*
 * Lays out a rounded purple banner row: a yellow VIP icon, a one-line premium label that takes the
 * free width, a yellow subscribe label and a small close icon at the end. The whole row is one tap
 * target for onClick, while the close icon carries its own click handler for onDismiss.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.LocalOXOTypography
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.theme.yellow
import com.syrinia.gamelauncher.R

/**
 * Premium upsell banner. A tap on the banner runs [onClick]; the close icon runs only [onDismiss].
 */
@Composable
fun VipBanner(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
) {
    // Clip comes before background, so the purple fill and the click ripple keep the rounded
    // corners; clickable comes before padding, so taps on the padded edge also count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(themePurple)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_vip),
            contentDescription = null,
            tint = yellow
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The weight makes this label fill the leftover width, which pushes the subscribe text and
        // the close icon to the end; maxLines keeps a long label from wrapping.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.oxo_premium),
            style = LocalOXOTypography.current.body3,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Text(
            text = stringResource(R.string.subscribe),
            style = LocalOXOTypography.current.body3,
            color = yellow,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The clickable follows size, so the close icon's touch area is only the 20 dp icon
        // itself.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .size(20.dp)
                .clickable { onDismiss() }
        )
    }
}
