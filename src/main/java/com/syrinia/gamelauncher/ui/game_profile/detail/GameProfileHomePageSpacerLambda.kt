/*
 * Holds one shared LazyItemScope composable that emits a zero-height spacer.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("TestFunctionName")
object GameProfileHomePageSpacerLambda {
    val lambda: @Composable LazyItemScope.() -> Unit =
        @Composable { Spacer(modifier = Modifier.height(0.dp)) }
}
