/*
 * Private composable that centers a SubscribeActionHint in a box filling all available space.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun SubscribeActionHintContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Uses fixed sample text and an empty callback, so tapping the hint does nothing.
        SubscribeActionHint(
            text = "test",
            onSubscribeActionClick = {}
        )
    }
}
