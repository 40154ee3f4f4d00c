@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import com.syrinia.gamelauncher.ui.forum.reels.TangemSnapFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * `ContinuationImpl` de `TangemSnapFlingBehavior.approachAndSnap`.
 * Guarda las variables locales como campos para persistir entre suspends.
 *
 * @property onDelta callback de aplicación de delta.
 * @property result resultado de la última reanudación.
 * @property label salto de la state machine.
 */
class SnapFlingContinuation(
    val behavior: TangemSnapFlingBehavior,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * `onDelta` survives the suspension. `behavior` is set at construction because
     * `approachAndSnap` is called on it.
     */
    var onDelta: ((Float) -> Unit)? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, e.g. 2 becomes `Int.MIN_VALUE + 2`.
        this.label = this.label or Int.MIN_VALUE
        // The resumed values come from `this`, not from these fixed arguments.
        return behavior.approachAndSnap(
            /* scope */ null,
            /* initialVelocity */ 0f,
            /* onDelta */ null,
            /* continuation */ this,
        )
    }
}
