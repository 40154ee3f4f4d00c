/*
 * Holds a composable lambda that renders ReelPublishErrorView with an empty onRetry callback.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Composable

internal val ReelPublishProgressCallbackLambda: @Composable () -> Unit = {
    ReelPublishErrorView(onRetry = {})
}
