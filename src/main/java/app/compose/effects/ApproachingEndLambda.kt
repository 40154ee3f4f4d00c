/*
 * Composable function object that, when composed, calls OnApproachingEnd on the captured grid
 * state with its threshold and callback, and passes reverseLayout as the enabled flag.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.extension.OnApproachingEnd

class ApproachingEndLambda(
    val gridState: LazyStaggeredGridState,
    val reverseLayout: Boolean,
    val threshold: Int,
    val callback: () -> Unit,
    val changed: Int,
    val default: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        gridState.OnApproachingEnd(
            enabled = reverseLayout,
            threshold = threshold,
            callback = callback
        )
    }
}
