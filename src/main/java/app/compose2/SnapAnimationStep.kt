package app.compose2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import com.syrinia.gamelauncher.ui.forum.reels.coerceToTarget
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Callback de cada step de la animación de snap. Ajusta el valor actual
 * de la animación respecto a `initialOffset`, calcula el delta contra lo
 * ya consumido, aplica `scrollBy` al scroll, notifica `onAnimationStep`
 * con el delta consumido, y cancela la animación si:
 *
 * - El delta no se consumió entero (más de 0.5px de diferencia entre
 *   lo pedido y lo aplicado).
 * - El valor ajustado difiere del valor actual de la animación.
 *
 * - `consumedUpToNow` ([Ref.FloatRef]): suma acumulada de lo que ya se
 *   aplicó. Se muta aquí.
 * - `onAnimationStep`: recibe el delta consumido en cada step.
 */
class SnapAnimationStep(
    val initialOffset: Float,
    val scrollScope: ScrollScope,
    val onAnimationStep: (Float) -> Unit,
    val consumedUpToNow: Ref.FloatRef,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        // `scope.value` goes through `coerceToTarget` with `initialOffset`; if the result differs
        // from `scope.value`, the check below stops the animation.
        val resolved = coerceToTarget(scope.value, initialOffset)
        // Only the part not yet applied is scrolled, e.g. resolved 30 with 20 already consumed
        // scrolls 10.
        val delta = resolved - consumedUpToNow.element
        val consumed = scrollScope.scrollBy(delta)
        onAnimationStep(consumed)
        // Stops if scrolling fell short by more than half a pixel (asked 10, got 9) or the value
        // was coerced.
        if (abs(delta - consumed) > 0.5f || resolved != scope.value) {
            scope.cancelAnimation()
        }
        // This runs after the check, so the total adds what was really scrolled, not what was
        // asked.
        consumedUpToNow.element += consumed
    }
}
