/*
 * Converts the pixel refresh offset to dp by dividing by density; for example, 90 px at density 3
 * gives 30.dp.
 */
package app.profile.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class RefreshOffsetDpProvider(
    private val density: Float,
    private val refreshingOffset: MutableIntState
) : () -> Dp {
    override fun invoke(): Dp {
        return (refreshingOffset.intValue / density).dp
    }
}
