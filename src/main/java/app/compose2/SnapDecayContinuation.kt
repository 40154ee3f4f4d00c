@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.animation.core.AnimationState
import com.syrinia.gamelauncher.ui.forum.reels.animateDecay
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * `ContinuationImpl` de `animateDecay`. Guarda las variables locales
 * como campos para que la state machine pueda salir y volver a entrar
 * en sus puntos de suspensión.
 *
 * @property velocity velocidad guardada entre suspensiones.
 * @property animationState estado de la animación en curso.
 * @property consumedUpToNow `Ref.FloatRef` con lo consumido acumulado.
 * @property result resultado de la última reanudación.
 * @property label salto de la state machine.
 */
class SnapDecayContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * These fields keep the locals of `animateDecay` across a suspension. The same `Ref.FloatRef`
     * is carried so the running total is not reset.
     */
    var velocity: Float = 0f
    var animationState: AnimationState<Float, *>? = null
    var consumedUpToNow: Ref.FloatRef? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // `or` keeps the low bits of `label` and sets the sign bit, e.g. 1 becomes `Int.MIN_VALUE
        // + 1`.
        this.label = this.label or Int.MIN_VALUE
        // Only `this` carries state; the other arguments are fixed null and zero values.
        return animateDecay(null, 0f, null, null, null, this)
    }
}
