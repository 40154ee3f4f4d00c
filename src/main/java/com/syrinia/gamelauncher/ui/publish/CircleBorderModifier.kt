/*
 * Extends a given Modifier with a 1 dp circular border in the secondLayerBlack theme colour,
 * usable as a modifier transform.
 */
package com.syrinia.gamelauncher.ui.publish

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.secondLayerBlack

private object CircleBorderModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.border(1.dp, secondLayerBlack, CircleShape)
}
