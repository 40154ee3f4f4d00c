/*
 * Holds the suspended state of TangemSnapFlingBehavior.longSnap. Its fields keep the behavior,
 * scroll scope, delta callback and consumed total across suspensions, and invokeSuspend stores the
 * resume result and calls longSnap again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.foundation.gestures.ScrollScope
import com.syrinia.gamelauncher.ui.forum.reels.TangemSnapFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * `ContinuationImpl` de `TangemSnapFlingBehavior.longSnap`. Guarda las
 * variables locales como campos para persistir entre suspends.
 */
class LongSnapContinuation(
    val outerBehavior: TangemSnapFlingBehavior,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var behavior: TangemSnapFlingBehavior? = null
    var scope: ScrollScope? = null
    var onDelta: ((Float) -> Unit)? = null
    var consumedUpToNow: Ref.FloatRef? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the lower bits alone, so the step number stored in label is
        // kept.
        this.label = this.label or Int.MIN_VALUE
        return outerBehavior.longSnap(null, 0f, null, this)
    }
}
