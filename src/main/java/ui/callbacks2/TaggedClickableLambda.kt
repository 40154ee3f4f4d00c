/*
 * Uses one click handler in one of two ways chosen by kind: kind 0 runs it when a disposable
 * effect is disposed, and any other kind adds a ripple-free clickable that calls it to the given
 * modifier.
 */
package ui.callbacks2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class TaggedClickableLambda(
    val onGameTagClick: () -> Unit,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Here the handler fires on disposal, not on a tap.
        0 -> (p1 as DisposableEffectScope).onDispose { onGameTagClick() }
        else -> (p1 as Modifier).then(
            Modifier.composed {
                // Clickable without a ripple indication
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onGameTagClick() }
            }
        )
    }
}
