/*
 * Extends any incoming modifier chain so the element fills all available width and height.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

internal object FillMaxSizeModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
