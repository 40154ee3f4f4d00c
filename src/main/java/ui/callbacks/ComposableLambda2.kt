/*
 * Picks composable content by caseId, reading capturedArg as a different type in each branch.
 */
package ui.callbacks

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.content.compose.BannedContent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import com.syrinia.gamelauncher.ui.subscription.entry.PreviewSubscriptionScreenWithCause

// Composable content, selected by caseId
internal class ComposableLambda2(
    private val capturedArg: Any?,
    private val caseId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (caseId) {
            // 0 shows BannedContent with the captured value as its navigate-up callback; any other
            // caseId casts it to SubscriptionCause, failing during composition if wrong.
            0 -> {
                val onNavigateUpClick = capturedArg as () -> Unit
                BannedContent(onNavigateUpClick)
            }
            else -> {
                PreviewSubscriptionScreenWithCause(capturedArg as SubscriptionCause)
            }
        }
    }
}
