/*
 * Click action whose behaviour is chosen by `actionIndex`. The same untyped `stateHolder` field
 * serves every mode, so the caller must pair each index with a holder of the matching value type.
 */
package app.highlight.segment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.media3.common.Player
import com.applovin.mediation.MaxAd
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator
import com.syrinia.gamelauncher.ui.user.UserActionNavigator

internal class MultiActionClick(
    private val stateHolder: MutableState<*>,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // 0: pause the preview player, 1: click the first native ad, otherwise: hide the report dialog
        when (actionIndex) {
            0 -> {
                // If no player is set yet, the safe call makes the click do nothing.
                val player: Player? = (stateHolder as MutableState<Player?>).value
                player?.pause()
            }
            1 -> {
                // Only the `MaxAd` in the second slot of the pair is used. A null pair, null ad or
                // null native ad skips the click.
                val state = (stateHolder as MutableState<Pair<*, MaxAd?>?>).value
                val downsideAd = state?.second
                val nativeAd = downsideAd?.nativeAd
                nativeAd?.performClick()
            }
            else -> {
                val userActionNavigatorLocal: ProvidableCompositionLocal<UserActionNavigator> = LocalUserActionNavigator
                (stateHolder as MutableState<Boolean>).value = false
            }
        }
    }
}
