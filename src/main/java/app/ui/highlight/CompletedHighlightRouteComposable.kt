/*
 * Reruns CompletedHighlightRoute with the captured view model and navigator when invoked with a
 * Composer. logPlayerModel is the change mask: its low bit is set before updateChangedFlags, so 2
 * becomes 3. unpack is passed through as the final argument.
 */
package app.ui.highlight

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightNavigator
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightRoute
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewModel

class CompletedHighlightRouteComposable(
    val flag: CompletedHighlightViewModel,
    val tracerWithChildPolicy: CompletedHighlightNavigator,
    val logPlayerModel: Int,
    val unpack: Int
) : Function2<Any?, Any?, Unit?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val composer = p1 as Composer
        val updateChangedFlags = updateChangedFlags(logPlayerModel or 1)
        CompletedHighlightRoute(flag, tracerWithChildPolicy, composer, updateChangedFlags, unpack)
    }
}
