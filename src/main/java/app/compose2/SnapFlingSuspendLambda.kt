@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.foundation.gestures.ScrollScope
import com.syrinia.gamelauncher.ui.forum.reels.TangemSnapFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Corrutina que decide entre `shortSnap` y `longSnap` según el delta
 * y el threshold de la behavior:
 * "if (abs(delta) <= abs(shortSnapVelocityThresholdPx)) shortSnap
 * else longSnap", y devuelve el resultado del snap elegido.
 *
 * @property behavior behavior que aporta el threshold y los snaps.
 * @property scope `ScrollScope` sobre el que se hace el snap.
 * @property delta valor comparado con el threshold y pasado al snap.
 * @property onDelta callback que reporta cada delta consumido.
 */
class SnapFlingSuspendLambda(
    val behavior: TangemSnapFlingBehavior,
    val scope: ScrollScope,
    val delta: Float,
    val onDelta: (Float) -> Unit,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * A fresh copy is made per call, so this instance's `label` is never reused. The copy starts
     * with `Unit`.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as CoroutineScope, continuation as Continuation<*>)
            as SnapFlingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * `value`, the `CoroutineScope`, is not kept; only the snap inputs are copied.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SnapFlingSuspendLambda(behavior, scope, delta, onDelta, completion as Continuation<Any?>)
            as Continuation<Unit>

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in on the first start is rethrown before any snap begins.
                result.getOrThrow()
                val abs = abs(delta)
                val threshold = abs(behavior.shortSnapVelocityThresholdPx)
                // Signs are ignored and equal magnitudes take the short snap, e.g. delta -80
                // against threshold 100 picks `shortSnap`.
                if (abs <= threshold) {
                    // `label` is set before the call so a suspended snap resumes into the matching
                    // branch.
                    label = 1
                    return behavior.shortSnap(scope, delta, onDelta, this)
                } else {
                    label = 2
                    return behavior.longSnap(scope, delta, onDelta, this)
                }
            }
            // On resume this returns the snap's result or rethrows its failure.
            1 -> return result.getOrThrow()
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine",
            )
        }
    }
}
