/*
 * Captures the arguments of MRECAdView so it can be re-run as a (Composer, Int) callback with the
 * same ad unit, modifier and click handler.
 */
package ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.ad.MRECAdView

/** Recomposition callback that re-invokes [MRECAdView] with the captured arguments. */
class MRECAdViewLambda(
    @JvmField val changedFlags: Int,
    @JvmField val flags: Int,
    @JvmField val modifier: Modifier,
    @JvmField val adUnitId: String,
    @JvmField val onAdClick: () -> Unit,
) : Function2<Any, Any, Any> {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        val composer = p1 as Composer
        p2 as Int
        MRECAdView(
            adUnitId,
            modifier,
            onAdClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags,
        )
        return Unit
    }
}
