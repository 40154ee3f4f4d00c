/*
 * Draws a tappable row with an icon and a caption, and calls the supplied callback when it is
 * tapped, with no ripple shown.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.gamelauncher.R

@Composable
@Preview
fun PreviewSubscribeActionHint() {
    OXOTheme {
    }
}

@Composable
fun SubscribeActionHint(
    modifier: Modifier = Modifier,
    text: String,
    onSubscribeActionClick: () -> Unit
) {
    // The click handler comes before the padding, so the 8dp padding sits inside the tap area and
    // enlarges the target.
    Row(
        modifier = modifier
            // Clickable without a ripple indication
            .composed {
                // remember keeps one interaction source across recompositions; composed is needed
                // because remember may only run in a composition.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onSubscribeActionClick()
                }
            }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With tint set to Unspecified, the drawable keeps its own colours instead of taking the
        // content colour; with no description, accessibility relies on the text.
        Icon(
            painter = painterResource(R.drawable.ic_profile_ad_free),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = text,
            color = secondaryBlue,
            style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
