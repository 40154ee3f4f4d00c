/*
 * Renders a 44 dp gray circle holding the 24 dp notification drawable tinted oxoBlack; it takes no
 * arguments, so @Preview can show it directly.
 */
package com.syrinia.gamelauncher.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R

@Preview
@Composable
fun NotificationListIcon() {
    // Order matters here: size fixes the 44 dp bounds, clip cuts them to a circle, and only then
    // background fills, so the gray stays round.
    Box(
        modifier = Modifier.size(44.dp)
            .clip(CircleShape)
            .background(deepGray),
        contentAlignment = Alignment.Center
    ) {
        // Centered by contentAlignment, the icon gets a 10 dp margin all round; with
        // contentDescription null, accessibility services skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_notification),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = oxoBlack,
        )
    }
}
