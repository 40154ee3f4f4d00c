/*
 * Displays centered text that cross-fades whenever the string changes, with the old text fading
 * out while the new text fades in.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.theme.OXOTheme

@Composable
fun AnimatedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = OXOTheme.typography.body1
) {
    // The string itself is the target state, so setting an equal string starts no transition. Each
    // fading copy draws its own targetText rather than the latest text.
    AnimatedContent(
        targetState = text,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
    ) { targetText ->
        Box(contentAlignment = Alignment.Center) {
            Text(text = targetText, style = style, textAlign = TextAlign.Center)
        }
    }
}
