/*
 * Holds a no-argument composable lambda that renders ReelPublishedView.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Composable

internal val ReelPublishProgressBareLambda: @Composable () -> Unit = {
    ReelPublishedView()
}
