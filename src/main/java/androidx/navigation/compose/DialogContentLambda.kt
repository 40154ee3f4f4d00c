/*
 * Makes a dialog destination's content for one back-stack entry into a composable function object,
 * so it can be passed where a (Composer, Int) lambda is expected. Each call either skips the group
 * or runs the destination's content, bracketed by trace markers when a trace is active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry

/**
 * Composable body that draws the content of [destination] for [entry].
 */
class DialogContentLambda(
    @JvmField val destination: DialogNavigator.Destination,
    @JvmField val entry: NavBackStackEntry
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags masked with 0xb equal 2 and the composer reports skipping, the
        // whole group is skipped and the output from the previous composition stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -497631156, changed, -1,
                    "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)"
                )
            }
            // At runtime only the Function3 shape is checked, not its parameter types, so a
            // mismatched content signature fails at the call below rather than here.
            @Suppress("UNCHECKED_CAST")
            val content = destination.content as Function3<NavBackStackEntry, Composer, Int, Unit>
            content.invoke(entry, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
