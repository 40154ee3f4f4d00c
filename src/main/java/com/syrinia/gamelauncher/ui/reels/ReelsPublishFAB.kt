/*
 * Draws a round 60 dp button in themePurple with a plus icon, and passes each tap to the caller's
 * onClick; a preview shows it inside the app theme.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple

/**
 * Wraps the button in OXOTheme with an empty click handler, so the preview renders themed without
 * any action.
 */
@Preview
@Composable
fun PreviewReelsPublishFAB() {
    OXOTheme {
        ReelsPublishFAB {}
    }
}

@Composable
fun ReelsPublishFAB(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then the fixed 60 dp size.
    FloatingActionButton(
        onClick = onClick, modifier = modifier.size(60.dp),
        backgroundColor = themePurple,
        content = {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    )
}
