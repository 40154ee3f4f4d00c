/*
 * Holds a TabRowDefaults instance and the modifier, thickness and colour for its Indicator,
 * emitting that indicator when invoked from a composable.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.widget.TabRowDefaults

/** Re-invokes [TabRowDefaults.Indicator] with the captured arguments. */
class TabRowIndicatorContent(
    val TabRowDefaults: TabRowDefaults,
    val modifier: Modifier,
    val thickness: Dp,
    val color: Color,
    val changedFlags: Int,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        val tabRowDefaults2 = TabRowDefaults
        val modifier2 = modifier
        val thickness2 = thickness
        val color2 = color
        // Indicator is called on the instance stored in the property named TabRowDefaults, which
        // the local above reads.
        tabRowDefaults2.Indicator(modifier = modifier2, thickness = thickness2, color = color2)
    }
}
