/*
 * Captures every argument of a LazyPagerIndicator call and replays it when invoked with a
 * Composer. The list state, selection callback, colors, sizes and optional selected shape are
 * passed through unchanged. The incoming Int is ignored, and both flag words come from masks fixed
 * at construction.
 */
package app.ui.lambdas4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.syrinia.core.compose.ui.widget.LazyPagerIndicator

class LazyPagerIndicatorLambda(
    val state: LazyListState,
    val modifier: Modifier,
    val selectedIndex: Int,
    val onSelect: (Int) -> Unit,
    val indicatorColor: Color,
    val selectedColor: Color,
    val heightInDp: androidx.compose.ui.unit.Dp,
    val selectedWidthInDp: androidx.compose.ui.unit.Dp,
    val spaceInDp: androidx.compose.ui.unit.Dp,
    val selectedIndicatorShape: Shape?,
    val mask: Int,
    val realMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is forced on before updateChangedFlags; a mask of 6 becomes 7. realMask, unlike
        // mask, is passed on without updateChangedFlags.
        val _cr = updateChangedFlags(mask or 1)
        LazyPagerIndicator(
            state,
            modifier,
            selectedIndex,
            onSelect,
            indicatorColor,
            selectedColor,
            heightInDp,
            selectedWidthInDp,
            spaceInDp,
            selectedIndicatorShape,
            p1,
            _cr,
            realMask,
        )
    }
}
