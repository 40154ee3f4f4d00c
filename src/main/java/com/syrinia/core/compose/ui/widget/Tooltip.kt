/*
 * Draws a speech-bubble tooltip: a dark gray rounded card with an icon, a colored title, a white
 * description and a right-aligned text action, with a small gray triangle under the card as its
 * pointer. Only that action text calls onClick. Taps anywhere else on the tooltip are absorbed
 * with no visual feedback. The preview shows one sample inside the app theme.
 */
package com.syrinia.core.compose.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.ui.InvertedTriangleShape
import com.syrinia.core.ui.compose.R

@Preview
@Composable
fun PreviewTooltips() {
    OXOTheme {
        Tooltip(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp, start = 16.dp, end = 32.dp),
            title = "タイトル：タイトル",
            description = "クロスワードパズルをご利用いただき、ありがとうございます。\nこのパズルは Cluemaster の May 3, 2024 October 12, 2022 版です。",
        )
    }
}

/**
 * The color argument tints only the title. The description and action text are always white on the
 * deepGray card.
 */
@Composable
fun Tooltip(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_success,
    color: Color = green,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .composed {
                // Remembering the interaction source keeps the same instance across recompositions
                // instead of making a new one on every pass.
                val indicationSource = remember { MutableInteractionSource() }
                // With no indication and an empty handler, this consumes taps on the whole
                // tooltip, so they don't fall through to content beneath it, and nothing ripples.
                clickable(
                    interactionSource = indicationSource,
                    indication = null,
                    onClick = { /* swallow clicks on the tooltip without an indication */ }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(deepGray)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services skip it and read the title instead.
                Image(painterResource(iconRes), contentDescription = null)
                Spacer(Modifier.width(6.dp))
                Text(
                    text = title,
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(12.dp))
            // A line height of 1.6em scales with the font size. For example, 14sp text gets 22.4sp
            // lines, which spaces out multi-line descriptions.
            Text(
                text = description,
                color = Color.White,
                lineHeight = 1.6.em,
            )
            Spacer(Modifier.height(8.dp))
            // Clip comes before clickable so the press ripple keeps the rounded corners. Padding
            // comes after clickable so the 8dp by 4dp margin is part of the touch area.
            Text(
                text = stringResource(R.string.string_got_it),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .align(Alignment.End)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onClick() }
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
        // This row places the pointer triangle directly under the card, with no gap, in the same
        // deepGray, so the two read as one shape.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The two weighted spacers take all free width in a 1 to 0.25 ratio, so they alone
            // decide where the arrow sits. In a 316dp row, 300dp is free: 240dp goes left of the
            // arrow and 60dp goes right.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .size(16.dp, 13.86.dp)
                    .background(deepGray, InvertedTriangleShape())
            )
            Spacer(Modifier.weight(0.25f))
        }
    }
}
