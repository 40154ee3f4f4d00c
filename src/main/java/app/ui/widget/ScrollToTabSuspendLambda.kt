/*
 * Suspend function object that animates the captured ScrollSyncEffect's scrollState to
 * scrollOffset with ScrollableTabRowScrollSpec, suspending until the animation ends.
 */
package app.ui.widget

import com.syrinia.core.compose.widget.ScrollableTabRowScrollSpec
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTabSuspendLambda(val `$this_ScrollSyncEffect`: ScrollSyncEffect, val `$scrollOffset`: Int): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        `$this_ScrollSyncEffect`.scrollState.animateScrollTo(`$scrollOffset`, ScrollableTabRowScrollSpec)
    }
}
