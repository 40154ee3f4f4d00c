/*
 * Draws a full-screen black overlay with a synchronizing message, meant as content for an
 * animated-visibility transition. While it is shown, every tap lands on the overlay, so controls
 * beneath it stay unusable until it is removed.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen

object YTAuthLoadingLambda {
	@Composable
	operator fun invoke(scope: AnimatedVisibilityScope) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(oxoBlack)
				// Swallows clicks without a ripple so nothing behind the overlay is reachable
				.composed {
					clickable(
						interactionSource = remember { MutableInteractionSource() },
						indication = null,
						onClick = {},
					)
				},
			contentAlignment = Alignment.TopStart,
		) {
			LoadingScreen(text = stringResource(R.string.synchronizing))
		}
	}
}
