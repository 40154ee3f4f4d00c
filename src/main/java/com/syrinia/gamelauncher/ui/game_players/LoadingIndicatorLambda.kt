/*
 * Supplies one composable lambda with a LazyItemScope receiver, so it can serve as a lazy list
 * item; it draws a circular progress spinner inside a full-width box padded by 12dp on every side.
 */
package com.syrinia.gamelauncher.ui.game_players

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LoadingIndicatorLambda {
    companion object {
        /**
         * Kept as a companion val, so every caller gets this same lambda instance.
         */
        val instance: (@Composable LazyItemScope.() -> Unit) = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(12.dp)
            ) {
                // The align modifier comes from the enclosing Box's scope and centers the spinner
                // within that full-width box.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
