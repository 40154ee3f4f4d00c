/*
 * Re-calls OnLifecycleResumed with the stored callback for kind 0, or AboutRoute with the stored
 * navigator for any other kind. Both ignore p2 and pass the stored changed flags, with the lowest
 * bit set, through updateChangedFlags.
 */
package app.compose.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.extension.OnLifecycleResumed
import com.syrinia.gamelauncher.ui.about.AboutNavigator
import com.syrinia.gamelauncher.ui.about.AboutRoute

/* synthetic */ class MultiRouteFunction2(
    val first: Any?,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = when (kind) {
        0 -> OnLifecycleResumed(first as (LifecycleOwner) -> Unit, p1, updateChangedFlags(changed or 1))
        else -> AboutRoute(first as AboutNavigator, p1, updateChangedFlags(changed or 1))
    }
}
