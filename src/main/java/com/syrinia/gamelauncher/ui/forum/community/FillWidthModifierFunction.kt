/*
 * Reusable function object that stretches any given modifier to the full available width.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

private object FillWidthModifierFunction : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
