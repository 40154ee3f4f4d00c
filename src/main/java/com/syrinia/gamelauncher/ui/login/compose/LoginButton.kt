/*
 * Draws a branded login button: a full-width, 50dp-high row with 8dp rounded corners filled with
 * the given color, holding a white icon and a one-line white label. The whole row is clickable and
 * hands taps to onClick, so the caller supplies all sign-in behaviour.
 */
package com.syrinia.gamelauncher.ui.login.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange

@Composable
fun LoginButton(
    name: String,
    icon: Painter,
    color: Color,
    onClick: () -> Unit
) {
    // Clip comes before background and clickable, so both the fill and the press indication follow
    // the rounded corners; padding comes last, so a 50dp height with 14dp on each side leaves 22dp
    // for the content.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(50.dp)
            .padding(14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The name doubles as the icon's content description for accessibility services.
        Icon(
            painter = icon,
            contentDescription = name,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(12.dp))
        // With name "Google" the label reads "Continue with Google"; fillMaxWidth gives it the
        // width left after the icon and 12dp spacer, and it stays on one line, ending in an
        // ellipsis if it still overflows.
        AutoSizeText("Continue with $name",FontSizeRange(8.sp,18.sp), modifier = Modifier.fillMaxWidth(), style = OXOTheme.typography.body1, color = Color.White, maxLines = 1, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis)
    }
}
