/*
 * Preview content that renders ReelsPublishFAB with a click handler that does nothing.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.Composable

internal val PublishFabPreviewLambda: @Composable () -> Unit = {
    ReelsPublishFAB(onClick = {})
}
