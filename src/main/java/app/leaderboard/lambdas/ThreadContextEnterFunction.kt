/*
 * A two-argument callback selected by kind; its last branch records thread-context entries into a
 * shared ThreadContextState.
 */
package app.leaderboard.lambdas

import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import threadcontext.ThreadContextState

// Each kind is a separate callback sharing this class.
class ThreadContextEnterFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, element: Any?): Any? = when (kind) {
        0 -> {
            state as String
            element as Int
            Unit
        }
        1 -> {
            state as GameResumeUiModel
            element as String
            Unit
        }
        else -> {
            state as ThreadContextState
            element as CoroutineContext.Element
            // Saves the element's previous thread value so it can be restored later.
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadContextElement = element as ThreadContextElement<Any?>
                val oldValue = threadContextElement.updateThreadContext(state.context)
                val i = state.index
                // Each ThreadContextElement takes one slot: values and elements share index i, so
                // after two such elements index has moved from 0 to 2 and slot 1 pairs the second
                // element with its old value.
                state.values[i] = oldValue
                state.index = i + 1
                state.elements[i] = threadContextElement
            }
            // The same state is returned so repeated calls accumulate into it; values and elements
            // need a free slot for each ThreadContextElement passed.
            state
        }
    }
}
