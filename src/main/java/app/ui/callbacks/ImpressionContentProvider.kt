/*
 * Wraps content so it runs inside ProvideImpressionState with the held impressionState, making it
 * usable wherever a plain composable lambda is expected.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ImpressionState
import com.syrinia.core.compose.ProvideImpressionState

class ImpressionContentProvider(
    val impressionState: ImpressionState,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ProvideImpressionState(
            value = impressionState,
            content = content,
        )
    }
}
