/*
 * Renders Bio with a fixed headline, false as its second argument and callbacks that do nothing.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.runtime.Composable

internal val BioPreviewLambda: @Composable () -> Unit = {
    Bio(
        headline = "This is a bio",
        false,
        onUpdate = {},
        onHide = {},
        onScrollDebounce = {}
    )
}
