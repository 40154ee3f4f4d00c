/*
 * Draws an empty-state card for a game section: a dark rounded box with a fixed width-to-height
 * ratio. A header row shows the title, with optional caller content pushed to its right end, and a
 * grey hint sits below an icon.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.SecondLayerBlack
import com.syrinia.gamelauncher.R

/**
 * The content lambda runs in RowScope, so callers can use weight or align. Its empty default
 * leaves only the title in the header.
 */
@Composable
fun GameBlockPlaceholder(
    title: String,
    hint: String,
    content: @Composable RowScope.() -> Unit = {}
) {
    // Padding comes before fillMaxWidth and aspectRatio, so the ratio uses the width minus 40dp.
    // On a 360dp screen the box is 320dp wide and 320 / 2.3703704 = 135dp tall. Clip must precede
    // background for the fill to get rounded corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .aspectRatio(2.3703704f)
            .clip(RoundedCornerShape(8.dp))
            .background(SecondLayerBlack),
        verticalArrangement = Arrangement.Top
    ) {
        Row(Modifier
            .padding(16.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = Color.White, style = OXOTheme.typography.h4)
            // The weighted spacer takes all leftover width, which pushes content to the row's end.
            Spacer(Modifier.weight(1f))
            content()
        }
        // This column wraps its content height and stacks directly under the header. It is centred
        // horizontally, not vertically within the card.
        Column(
            Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_no_content),
                contentDescription = null,
                Modifier.height(40.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                hint,
                color = LightGrey,
                style = OXOTheme.typography.body3
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewGameBlockPlaceholder() {
    GameBlockPlaceholder("title", "test")
}
