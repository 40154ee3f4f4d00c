@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.animation.core.AnimationState
import com.syrinia.gamelauncher.ui.forum.reels.animateSnap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * `ContinuationImpl` de `animateSnap`. Persiste las variables locales
 * (estado de la animación + offsets + lo consumido) como campos para que
 * la state machine pueda salir y volver a entrar en sus puntos de
 * suspensión.
 *
 * @property startOffset offset guardado entre suspensiones.
 * @property targetOffset offset guardado entre suspensiones.
 * @property animationState estado de la animación en curso.
 * @property consumedUpToNow `Ref.FloatRef` con lo consumido acumulado.
 * @property result resultado de la última reanudación.
 * @property label salto de la state machine.
 */
class SnapAnimateContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Both offsets are kept because `animateSnap` takes them as arguments and needs them again
     * after resuming.
     */
    var startOffset: Float = 0f
    var targetOffset: Float = 0f
    var animationState: AnimationState<Float, *>? = null
    /**
     * Holding the same `Ref.FloatRef` keeps the consumed total intact across suspensions.
     */
    var consumedUpToNow: Ref.FloatRef? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // `or` sets the sign bit without touching the low bits, e.g. 3 becomes `Int.MIN_VALUE +
        // 3`.
        this.label = this.label or Int.MIN_VALUE
        return animateSnap(null, 0f, 0f, null, null, null, this)
    }
}
