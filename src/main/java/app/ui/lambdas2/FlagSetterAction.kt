/*
 * Wraps one change to a Boolean MutableState as a no-argument function, with kind choosing the
 * change. Writing the state lets the Compose code that reads it recompose.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.user.setShowLikeCountDialog

class FlagSetterAction : Function0<Unit> {
    override operator fun invoke() {
        // Kinds 0 and 1 set true, kinds 2 and 3 set false, kind 4 flips the current value, and any
        // other kind calls setShowLikeCountDialog with true.
        when (this.kind) {
            0 -> {
                this.flagState.value = true
            }
            1 -> {
                this.flagState.value = true
            }
            2 -> {
                this.flagState.value = false
            }
            3 -> {
                this.flagState.value = false
            }
            4 -> {
                // Reads the value and then writes its opposite, so two calls in a row restore the
                // starting value.
                this.flagState.value = this.flagState.value.not()
            }
            else -> {
                setShowLikeCountDialog(this.flagState, true)
            }
        }
    }

    constructor(flagState: MutableState<Boolean>, kind: Int) {
        this.flagState = flagState
        this.kind = kind
    }

    @JvmField
    val flagState: MutableState<Boolean>
    @JvmField
    val kind: Int
}
