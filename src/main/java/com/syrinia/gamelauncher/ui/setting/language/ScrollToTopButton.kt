/*
 * Draws a 60 dp dark-gray floating button with a double-up arrow that animates the given scroll
 * state back to offset zero when tapped. It extends AnimatedVisibilityScope, so it can only be
 * called inside an animated-visibility block.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.gamelauncher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.ScrollToTopButton(
    scope: CoroutineScope,
    scrollState: ScrollState
) {
    // The scroll runs in the caller's scope, so leaving that scope cancels an unfinished
    // animation.
    FloatingActionButton(
        onClick = { scope.launch { ScrollToTopLambda(scrollState) } },
        modifier = Modifier.size(60.dp),
        backgroundColor = darkGray
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_keyboard_arrow_double_up),
            contentDescription = null
        )
    }
}
