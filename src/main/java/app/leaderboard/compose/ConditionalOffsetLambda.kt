/*
 * Stores a horizontal offset and, when invoked on a Modifier, returns that modifier shifted by
 * offsetX along x only.
 */
package app.leaderboard.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Conditional modifier that offsets horizontally by [offsetX].
 */
class ConditionalOffsetLambda(
    val offsetX: Dp
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.offset(x = offsetX)
    }
}
