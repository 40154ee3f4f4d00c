/*
 * Runs one captured action, chosen by kind. Kinds 0 to 3 call target as a no-argument function.
 * Any other kind reads gameId from the current value of a State holding GameProfileUiState.
 */
package app.ui.lambdas4

import androidx.compose.runtime.State
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState

class ClickActionLambda(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Only kind 0 accepts a null target: it skips the call and still returns Unit.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (target as (() -> Unit)?)?.invoke()
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit).invoke()
        }
        2 -> (target as () -> Unit).invoke()
        3 -> (target as () -> Unit).invoke()
        else -> {
            @Suppress("UNCHECKED_CAST")
            val s = target as State<GameProfileUiState>
            s.value.gameId
        }
    }
}
