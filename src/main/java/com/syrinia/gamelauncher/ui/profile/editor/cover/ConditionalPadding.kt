/*
 * Wraps a Modifier in composed, handing PaddingFactory the values 20.dp and 3.dp, so the factory
 * runs when each modified element is composed.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import modifiers.PaddingFactory

object ConditionalPadding : (Modifier) -> Modifier {

    override fun invoke(modifier: Modifier): Modifier {
        // composed delays building the modifier until composition, letting the factory read
        // composition state at each use site.
        return modifier.composed(
            factory = PaddingFactory(20.dp, 3.dp),
        )
    }
}
