/*
 * Draws a full-width, dark, rounded card with an error icon, a centered message and a tappable
 * call-to-action, stacked top to bottom. The caller's modifier comes first in the chain. The card
 * keeps no state, and its only interaction is the click lambda passed in.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

/**
 * Shown when no games were found. Tapping the "add game" text
 * invokes [onAddGame].
 */
@Composable
internal fun EmptyAppsPlaceholder(
    modifier: Modifier = Modifier,
    onAddGame: () -> Unit,
) {
    // Clip comes before background so the dark fill gets the 8dp rounded corners. Padding comes
    // last so it insets the content inside the filled area. The caller's modifier is applied
    // before all of these, so its sizing or spacing acts outside the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(deepBlack)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // A null contentDescription marks the icon as decorative. FillHeight scales the drawable
        // to the fixed 40dp height, and its width follows the aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_common_error),
            contentDescription = null,
            modifier = Modifier.height(40.dp),
            contentScale = ContentScale.FillHeight,
        )
        // Arrangement.Top adds no spacing itself, so these spacers set the 12dp gaps.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.no_games_found),
            color = lightGrey,
            textAlign = TextAlign.Center,
            lineHeight = 1.4.em,
            style = OXOTheme.typography.body3,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only this text's own bounds take the tap, not the whole card.
        Text(
            text = stringResource(id = R.string.add_game),
            modifier = Modifier.clickable(onClick = onAddGame),
            color = blue,
            style = OXOTheme.typography.cta,
        )
    }
}
