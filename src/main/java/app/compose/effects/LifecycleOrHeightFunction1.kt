/*
 * A single function object with two behaviours chosen by kind. Kind 0 adds a lifecycle observer
 * inside a DisposableEffect and returns a handle built from it. Any other kind sizes a Modifier to
 * the sum of two Dp states.
 */
package app.compose.effects

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.extension.`ComposeExtKt$OnLifecycleEvent$lambda$5$lambda$4$$inlined$onDispose$1`

/* synthetic */ class LifecycleOrHeightFunction1(
    val first: State<*>,
    val second: State<*>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val `$this$DisposableEffect` = p1 as DisposableEffectScope
                val lifecycle = (first.value as LifecycleOwner).lifecycle
                @Suppress("UNCHECKED_CAST") val observer = LifecycleEventHandlerObserver(second as State<Nothing>)
                lifecycle.addObserver(observer)
                // This handle gets the same lifecycle and observer instance that were added above,
                // and it is the value returned from this branch.
                `ComposeExtKt$OnLifecycleEvent$lambda$5$lambda$4$$inlined$onDispose$1`(lifecycle, observer)
            }
            else -> {
                val scrollableHeightDp = (first.value as Dp).value
                val collapsingHeightDp = (second.value as Dp).value
                // The two heights are added, so a collapsing height of 40dp plus a scrollable
                // height of 120dp gives 160dp. Both states must hold Dp, or the casts above throw.
                return (p1 as Modifier).height(Dp(collapsingHeightDp + scrollableHeightDp))
            }
        }
    }
}
