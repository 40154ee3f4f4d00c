/*
 * A composable invoke that draws nothing, for slots that need an empty composable.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.runtime.Composable

object PlaceholderLambda {
    @Composable
    operator fun invoke() {

    }
}
