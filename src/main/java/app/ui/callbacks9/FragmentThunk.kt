/*
 * Zero-argument callback chosen by index: index 0 returns the booster fragment's web game URL
 * argument, and any other index increments the captured counter and returns Unit.
 */
package app.ui.callbacks9

import androidx.compose.runtime.MutableIntState
import com.syrinia.gamelauncher.ui.booster.BoosterFragment

// Index 0 reads the web game URL argument; otherwise increments a counter state.
class FragmentThunk(
    val target: Any,
    val index: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (index) {
            // requireArguments throws if the fragment has no arguments, and a missing key gives
            // null.
            0 -> (target as BoosterFragment).requireArguments().getString("params_web_game_url")
            else -> {
                val mutableIntState = target as MutableIntState
                mutableIntState.intValue = mutableIntState.intValue + 1
                Unit
            }
        }
    }
}
