/*
 * Holds a composable lambda that renders ReelUploadingView with progress fixed at 50f.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Composable

internal val ReelPublishProgressDefaultLambda: @Composable () -> Unit = {
    ReelUploadingView(progress = 50f)
}
