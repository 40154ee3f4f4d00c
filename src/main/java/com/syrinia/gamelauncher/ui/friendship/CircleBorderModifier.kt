/*
 * Wraps a single border call as a reusable one-argument function that takes a Modifier and returns
 * it with a 2 dp circular outline in the secondLayerBlack colour added.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.secondLayerBlack
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Adds a circular border; applied as a conditional modifier.
 */
object CircleBorderModifier : Lambda<Modifier>(1), Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.border(2.dp, secondLayerBlack, CircleShape)
    }
}
