/*
 * Dispatches on kind to one of four behaviors; each reads first and second by cast and treats the
 * argument its own way. Kind 0 is a DisposableEffect body that adds a LifecycleStateTracker, fed
 * by a mutable state, to a fixed owner's lifecycle and returns a LifecycleStateDisposable. Kind 1
 * extends a Modifier with a composed HighlightTooltipClickable. Kind 2 launches
 * ExpandSheetOnLaunch on a scope, and the fallback subtracts a scroll amount from a shared float
 * and reports what remains.
 */
package app.compose.effects

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.LifecycleStateDisposable
import com.syrinia.core.compose.ui.widget.HighlightTooltipClickable
import com.syrinia.core.compose.ui.widget.HighlightTooltipState
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.ExpandSheetOnLaunch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * There is no secondary constructor, so callers must pair kind with matching slot types; any kind
 * above 2 is treated as the scroll case.
 */
class ScopeDispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val lifecycleOwner = first as LifecycleOwner
                @Suppress("UNCHECKED_CAST") val currentState = second as MutableState<Lifecycle.State>
                @Suppress("UNCHECKED_CAST") (p1 as DisposableEffectScope).run {
                    val observer =
                        LifecycleStateTracker(
                            currentState
                        )
                    // The owner is captured directly rather than through a State, so the lifecycle
                    // observed is fixed when this object is built.
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleStateDisposable(lifecycleOwner, observer)
                }
            }

            1 -> {
                @Suppress(
                    "UNCHECKED_CAST"
                )
                val tooltipState = first as HighlightTooltipState
                @Suppress("UNCHECKED_CAST") val bringIntoViewRequester = second as () -> Unit
                @Suppress("UNCHECKED_CAST") val modifier = p1 as Modifier
                // then keeps the incoming chain and appends the tooltip click behavior after it;
                // composed defers building that behavior until the modifier is used in
                // composition.
                modifier.then(Modifier.composed(factory = HighlightTooltipClickable(
                    tooltipState,
                    bringIntoViewRequester
                )))
            }

            2 -> {
                @Suppress("UNCHECKED_CAST") val coroutineScope = first as CoroutineScope
                @Suppress("UNCHECKED_CAST") val postCommentBottomSheetState = second as BottomSheetState
                // The cast only checks the argument type; the launched work depends on the sheet
                // state alone.
                p1 as GamePost
                coroutineScope.launch(block = ExpandSheetOnLaunch(postCommentBottomSheetState))
                Unit
            }

            else -> {
                // FloatRef is a mutable box, so the subtraction persists across calls and is seen
                // by every holder of the same ref.
                @Suppress("UNCHECKED_CAST") val remainingScrollOffset = first as Ref.FloatRef
                @Suppress("UNCHECKED_CAST") val onRemainingScrollOffsetUpdate = second as (Float) -> Unit
                @Suppress("UNCHECKED_CAST") val available = p1 as Float
                // With 100f remaining and 30f available, the element becomes 70f, and 70f is what
                // gets reported.
                remainingScrollOffset.element -= available
                onRemainingScrollOffsetUpdate(remainingScrollOffset.element)
                Unit
            }

        }

}
