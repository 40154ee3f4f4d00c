/*
 * Composable lambda object that, when invoked, runs the OnApproachingEnd extension on the captured
 * grid state with the stored reverse-layout flag, offset and callback.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.extension.OnApproachingEnd

class OnApproachingEndLazyGridContent(
    private val gridState: LazyGridState,
    private val reverseLayout: Boolean,
    private val offset: Int,
    private val onApproachingEnd: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All values are fixed at construction, so changing the offset or callback needs a new
        // instance.
        gridState.OnApproachingEnd(
            reverseLayout,
            offset,
            onApproachingEnd
        )
    }
}
