/*
 * Holds a composable lambda with a blank button in the top-start corner of a full-size box. Each
 * tap flips one remembered Boolean, which fades in or out the content that
 * BecomePremiumVisibilityContent builds from that same state object.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BecomePremiumContentLambda {
    val instance = @Composable {
        // remember keeps this state across recompositions, so the toggle holds its value between
        // taps; it starts false, so the content begins hidden.
        val value = remember {
            mutableStateOf(false)
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Toggles whether the content below is shown
            Button(onClick = { value.value = !value.value }) { }
            AnimatedVisibility(
                visible = value.value,
                enter = fadeIn(),
                exit = fadeOut(),
                content = BecomePremiumVisibilityContent(value)
            )
        }
    }
}
