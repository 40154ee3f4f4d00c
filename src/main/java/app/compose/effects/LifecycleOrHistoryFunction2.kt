/*
 * Re-calls a composable chosen by kind. Kind 0 calls OnLifecycleEvent with the stored lifecycle
 * handler, and any other kind calls LifetimeLoginPrompt with the stored callback.
 */
package app.compose.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.gamelauncher.ui.history.LifetimeLoginPrompt

/* synthetic */ class LifecycleOrHistoryFunction2(
    val first: Function<*>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = when (kind) {
        // Both branches ignore p2. They pass the stored changed flags, with the lowest bit set,
        // through updateChangedFlags.
        0 -> OnLifecycleEvent(
            first as Function2<LifecycleOwner, Lifecycle.Event, Unit>,
            p1,
            updateChangedFlags(changed or 1),
        )
        else -> LifetimeLoginPrompt(first as () -> Unit, p1, updateChangedFlags(changed or 1))
    }
}
