/*
 * Shows a full-size box holding an empty button and a premium panel, both tied to one remembered
 * boolean state. The click handler comes from CardClickHandler given that state, and the panel
 * fades in and out with the state's value.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun BecomePremiumScreenContent() {
    // Starts false, so the panel stays hidden until something sets the value to true.
    val expanded = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Keying remember on the state object keeps one handler across recompositions.
        Button(
            onClick = remember(expanded) { CardClickHandler(expanded) },
            content = {}
        )

        AnimatedVisibility(
            visible = expanded.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AnimatedPremiumContent(expanded)
        }
    }
}
