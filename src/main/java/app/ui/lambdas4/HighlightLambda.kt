/*
 * Bundles five one-argument callbacks in one class. kind picks the branch, and first and second
 * hold captured values that the branch casts back to its own types, so a kind paired with the
 * wrong captures throws ClassCastException. Only kind 0 returns a real value; the others return
 * Unit.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.core.compose.ui.widget.SyncedTooltip
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import ui.callbacks.ReportMenuAction
import kotlin.jvm.internal.Ref

class HighlightLambda(
    val kind: Int,
    val first: Any,
    val second: Any
) : Function1<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val scope = first as HighlightTooltipScope
                val state = second as MutableState<Boolean>
                // The current Boolean is read once, at call time, while SyncedTooltip receives the
                // MutableState itself.
                return scope.attachTooltip(
                    p1 as Modifier,
                    state.value,
                    composableLambdaInstance(-463040085, true, SyncedTooltip(state))
                )
            }
            1 -> {
                val post = first as GamePost
                val handler = second as (LinkInfo) -> Unit
                // The click is logged with the post id before the handler runs, so the log entry
                // exists even if the handler throws.
                Analytics.logClickPostLink(post.postEntity.id)
                handler(p1 as LinkInfo)
                return Unit
            }
            2 -> {
                val cb = first as (ReportMenuAction) -> Unit
                val cb2 = second as (Any) -> Any
                cb.invoke(ReportMenuAction(0, cb2, p1 as String))
                return Unit
            }
            3 -> {
                val ref = first as Ref.FloatRef
                val on = second as (Float) -> Any
                val dy = p1 as Float
                // ref persists across calls and accumulates the negated deltas. Starting at 10, dy
                // 4 gives 6 and calls on(6); a later dy of -2 gives 8.
                ref.element -= dy
                on(ref.element)
                return Unit
            }
            else -> {
                val height = first as () -> Number
                val animState = second as MutableIntState
                val scope = p1 as GraphicsLayerScope
                // height is re-read on every call and multiplied by the int state, then negated.
                // For example, height 120 and intValue 2 give translationY -240.
                scope.translationY =
                    -(height.invoke().toFloat() * animState.intValue)
                return Unit
            }
        }
    }
}
