@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.ui.unit.Density
import com.syrinia.gamelauncher.ui.forum.reels.SnapLayoutInfoProvider
import com.syrinia.gamelauncher.ui.forum.reels.approach
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * `ContinuationImpl` de `approach`. Guarda el `SnapLayoutInfoProvider`
 * y la `Density` como campos entre suspends.
 *
 * @property layoutInfoProvider `SnapLayoutInfoProvider` guardado entre
 *   suspensiones.
 * @property density `Density` guardada entre suspensiones.
 * @property result resultado de la última reanudación.
 * @property label salto de la state machine.
 */
class SnapApproachContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Both fields are nullable because they stay unset until the first suspension stores them.
     */
    var layoutInfoProvider: SnapLayoutInfoProvider? = null
    var density: Density? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set and the low bits stay, e.g. 1 becomes `Int.MIN_VALUE + 1`.
        this.label = this.label or Int.MIN_VALUE
        // Only `this` carries state into the resumed `approach`.
        return approach(null, 0f, 0f, null, null, null, null, this)
    }
}
