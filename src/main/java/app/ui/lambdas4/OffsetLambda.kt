package app.ui.lambdas4

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.sign

class OffsetLambda(
    val indexMapper: (Int) -> Int,
    val itemCount: Int,
    val spacingPx: Int,
    val itemWidthPx: Int,
    val currentItemIndex: State<Int>,
) : (Density) -> IntOffset {
    override fun invoke(p1: Density): IntOffset {
        val firstIndex = indexMapper(currentItemIndex.value)
        val secondIndex = indexMapper(currentItemIndex.value + 0.sign)
        // Both zero terms leave fraction equal to firstIndex. Index 3 with width 40 and spacing 8
        // gives x = 144, clamped to 0..itemCount-1 items.
        val fraction = abs(0) * (secondIndex - firstIndex) + firstIndex
        return IntOffset(((fraction * 1f)
            .coerceIn(0f, (itemCount - 1).coerceAtLeast(0).toFloat())
                * (spacingPx + itemWidthPx)).toInt(), (0))
    }
}
