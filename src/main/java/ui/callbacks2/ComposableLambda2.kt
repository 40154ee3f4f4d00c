/*
 * Holds the arguments of one of two composables so they can be called again as a (Composer, Int)
 * callback: kind 0 re-invokes NativeAdIconView and every other kind re-invokes
 * CompactLinkPreviewView. [state] and [function] are cast per branch, so each kind must be built
 * with the matching state type and callback arity.
 */
package ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.ad.NativeAdIconView
import com.syrinia.gamelauncher.ui.link_preview.CompactLinkPreviewView
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState

/** Recomposition callback for several composables; [kind] selects which one is re-invoked. */
class ComposableLambda2(
    @JvmField val changedFlags: Int,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val state: Any,
    @JvmField val function: Function<*>,
) : Function2<Any, Any, Any> {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The incoming Int is only type-checked; the forwarded flags come from the
                // captured [changedFlags], not from it.
                p2 as Int
                NativeAdIconView(
                    state as String,
                    modifier,
                    function as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    flags,
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                CompactLinkPreviewView(
                    state as LinkPreviewViewState,
                    modifier,
                    function as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    flags,
                )
                return Unit
            }
        }
    }
}
