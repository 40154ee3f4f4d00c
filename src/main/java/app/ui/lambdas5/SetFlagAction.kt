/*
 * Drives a shared MutableState<Boolean>. Kind 0 calls Analytics.logClickSettingsOthers and then
 * sets the flag to true; every other kind clears it to false without logging.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics

internal class SetFlagAction(private val flagState: MutableState<Boolean>, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                Analytics.logClickSettingsOthers()
                flagState.value = true
                Unit
            }
            else -> {
                flagState.value = false
                Unit
            }
        }
}
