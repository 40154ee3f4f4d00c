/*
 * Fills the screen and pins a RecordingHint to the bottom-end corner, passing it a default
 * Modifier and three empty lambdas, so its callbacks do nothing.
 */
package com.syrinia.gamelauncher.services

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RecordingHintContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd
    ) {
        RecordingHint(
            Modifier,
            {},
            {},
            {},
        )
    }
}
