/*
 * Draws a dark rounded card with a white title row across the top and a grey hint line centred
 * beneath it. The optional action content sits at the right end of the title row, and the card's
 * height follows from its width through a fixed aspect ratio.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey

@Preview(showBackground = true)
@Composable
fun PreviewProfileBlockPlaceholder() {
    // With no action passed, the title row holds only the title text.
    ProfileBlockPlaceholder(
        "title", "test"
    )
}

/**
 * The action lambda runs in the title Row's scope, so it can use RowScope modifiers such as
 * weight; by default it draws nothing.
 */
@Composable
fun ProfileBlockPlaceholder(
    title: String,
    hint: String,
    action: @Composable RowScope.() -> Unit = {},
) {
    // Padding comes before fillMaxWidth and aspectRatio, so the card is the parent width minus
    // 40dp: a 360dp parent gives 320dp wide and 100dp tall at 3.2. Clipping comes before
    // background, so the black fill gets the rounded corners.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 0.dp
            )
            .fillMaxWidth()
            .aspectRatio(3.2f)
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color.White,
                style = OXOTheme.typography.h4
            )
            // The weighted spacer takes all the width left over, which pushes the action to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            action()
        }
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = hint,
                color = lightGrey,
                style = OXOTheme.typography.body3

            )
        }
    }

}
