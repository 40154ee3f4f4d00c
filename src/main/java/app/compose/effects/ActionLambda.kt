/*
 * Wraps a target object and a variant number into a no-argument callback; each call casts target
 * to the type that variant expects and runs one action, so a target of any other type makes invoke
 * throw ClassCastException.
 */
package app.compose.effects

import android.content.Context
import android.view.WindowManager
import androidx.compose.foundation.pager.PagerState
import com.syrinia.gamelauncher.ad.AdViewBundle
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.ui.game_players.PlayersNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment

/** Zero-argument callback whose behaviour is picked by [variant]. */
class ActionLambda(val target: Any, val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            // Returns the pager position as a float, e.g. page 2 with an offset fraction of 0.25
            // gives 2.25.
            0 -> {
                ((target as PagerState).currentPage).toFloat() + (target as PagerState).currentPageOffsetFraction
            }
            1 -> {
                target as BoosterLaunchService
                target.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            2 -> {
                target as PlayersNavigator
                target.navigateUp()
                // Returns Unit, not the result of navigateUp.
                Unit
            }
            3 -> {
                (target as AdViewBundle).ad.nativeAd?.performClick()
                Unit
            }
            4 -> {
                target as SubscriptionFragment
                target.viewModel.billingDealer
            }
            else -> {
                (target as Function1<Int, Unit>).invoke(
                    0,
                )
            }
        }
    }

}
