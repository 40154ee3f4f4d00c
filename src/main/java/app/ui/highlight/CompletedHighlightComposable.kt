/*
 * Captures the arguments of a CompletedHighlightScaffold call so that it can be rerun when invoked
 * with a Composer as the first argument. The view state and both callbacks pass through unchanged.
 * The stored mask is ORed with 1 before updateChangedFlags, so 4 becomes 5.
 */
package app.ui.highlight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightScaffold
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewState

class CompletedHighlightComposable(
    val observeDeviceLiftFlow: CompletedHighlightViewState,
    val tracerWithChildPolicy: () -> Unit,
    val androidInjected: (Long) -> Unit,
    val transactionManager: Int
) : Function2<Any?, Any?, Unit?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        CompletedHighlightScaffold(
            observeDeviceLiftFlow,
            tracerWithChildPolicy,
            androidInjected,
            composer,
            updateChangedFlags(transactionManager or 1)
        )
    }
}
