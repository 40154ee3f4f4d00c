/*
 * Composable lambda object that, when invoked, runs the OnApproachingStart extension on the
 * captured list state with the stored reverse-layout flag, offset and callback.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.extension.OnApproachingStart

class OnApproachingStartLazyListContent(
    private val listState: LazyListState,
    private val reverseLayout: Boolean,
    private val offset: Int,
    private val onApproachingStart: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All values are fixed at construction, so changing the offset or callback needs a new
        // instance.
        listState.OnApproachingStart(
            reverseLayout,
            offset,
            onApproachingStart
        )
    }
}
