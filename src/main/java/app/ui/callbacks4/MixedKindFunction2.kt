/*
 * Packs several two-argument callbacks into one class, picked by kind. Only kind 1 and the
 * fallback build a value. Kinds 0, 2 and 3 cast both arguments and return Unit, so a wrong
 * argument type throws ClassCastException.
 */
package app.ui.callbacks4

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

class MixedKindFunction2(
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Any kind outside 0 to 3 reaches the fallback. A non-null accumulator is returned unchanged;
     * otherwise the element is returned if it is a ThreadContextElement, and null if it is not.
     */
    override fun invoke(accumulator: Any?, element: Any?): Any? = when (kind) {
        // Cases 0, 2 and 3 only check the argument types
        0 -> {
            accumulator as SimpleReelModel
            element as List<*>
            Unit
        }
        // Returns a copy of the segment view state whose isPremium follows the premium state's
        // isActive flag. All other fields are kept.
        1 -> {
            val currentState = accumulator as HighlightSelectSegmentViewState
            val premiumState = element as PremiumState
            currentState.copy(isPremium = premiumState.isActive)
        }
        2 -> {
            accumulator as GameInfo
            element as Int
            Unit
        }
        3 -> {
            accumulator as Int
            element as Int
            Unit
        }
        else -> {
            // Keeps the first thread context element found while folding a context
            val resultContext = accumulator as ThreadContextElement<*>?
            val right = element as CoroutineContext.Element?
            resultContext ?: right as? ThreadContextElement<*>
        }
    }
}
