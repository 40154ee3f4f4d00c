/*
 * Draws a full-screen black error page whose retry action calls the supplied onRetry callback. It
 * is written as a composable function of an AnimatedVisibilityScope, so it fits where animated
 * content lambdas are expected.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.ErrorStatusScreen

internal class YTAuthErrorContent(
    private val onRetry: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // The box fills the screen and paints it black behind the error screen, with its child
        // placed at the top start.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(oxoBlack)
                .noRippleClickable(),
            contentAlignment = Alignment.TopStart
        ) {
            // The trailing lambda passes each retry to onRetry, and the title uses body3
            // recoloured light grey.
            ErrorStatusScreen(
                modifier = Modifier
                    .fillMaxSize(),
                titleStyle = OXOTheme.typography.body3.copy(
                    color = lightGrey
                ),
            ) { onRetry() }
        }
    }
}
