/*
 * Holds a composable lambda that centres SubscribeActionHint in a full-size box, passing the fixed
 * text "test" and a click handler that does nothing.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SubscribeActionHintLambda {
    val instance = @Composable {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            SubscribeActionHint(onSubscribeActionClick = {}, text = "test")
        }
    }
}
