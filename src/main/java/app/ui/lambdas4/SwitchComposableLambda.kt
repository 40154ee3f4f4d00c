/*
 * Renders one of seven composables chosen by an integer kind, holding just two untyped values so
 * that one class can serve as many different composable lambdas. Each invocation casts those two
 * values to the types of the chosen target.
 */
package app.ui.lambdas4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.PagerIndicator
import com.syrinia.gamelauncher.ad.AdViewBundle
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.AppIcon
import com.syrinia.gamelauncher.ui.reels.ReelAdView
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.EmptyAICutPlaceholder
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecScreen
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionNavigator
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import com.syrinia.gamelauncher.ui.subscription.manage.SubscriptionManageRoute
import com.syrinia.gamelauncher.ui.user.invite.FriendInviteItems
import kotlinx.collections.immutable.ImmutableList

/**
 * Restart body for several composables, chosen by [kind].
 * The two arguments are cast back to the parameter types of the chosen composable.
 */
class SwitchComposableLambda(private val kind: Int, private val modifierOrViewModel: Any, private val argument: Any) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 0 to 5, including negative kinds, falls through to
        // FriendInviteItems. A value of the wrong type for the chosen kind throws
        // ClassCastException at its cast.
        when (kind) {
            // Kinds 0 and 4 pass the modifier as the first argument, while kinds 1, 2, 3 and the
            // default case pass the argument first.
            0 -> PagerIndicator(modifierOrViewModel as Modifier, argument as PagerState)
            1 -> AppIcon(argument as LauncherItem.AppItem, modifierOrViewModel as Modifier)
            2 -> ReelAdView(argument as AdViewBundle, modifierOrViewModel as Modifier)
            3 -> EmptyAICutPlaceholder(argument as () -> Unit, modifierOrViewModel as Modifier)
            4 -> SelveTecScreen(modifierOrViewModel as Modifier, argument as SelveTecViewState)
            // Kind 5 is the only case where the first value is a SubscriptionViewModel rather than
            // a Modifier.
            5 -> SubscriptionManageRoute(modifierOrViewModel as SubscriptionViewModel, argument as SubscriptionNavigator)
            else -> FriendInviteItems(argument as ImmutableList<*>, modifierOrViewModel as Modifier)
        }
    }
}
