/*
 * Shows a full-screen black overlay that blocks touches and centres a loading screen with the
 * synchronizing text, for use while a sync runs.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen

object SynchronizingLoadingContent {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed straight in as AnimatedVisibility
     * content, and holding it in an object val keeps one lambda instance across recompositions.
     */
    val instance: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(oxoBlack)
                // Swallows clicks so the content underneath can't be touched while syncing
                .noRippleClickable {}
        ) {
            LoadingScreen(
                text = stringResource(R.string.synchronizing)
            )
        }
    }
}
