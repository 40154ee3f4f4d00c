/*
 * One captured value and a selector form a one-argument callback that mostly acts as a reducer,
 * returning a copy of the previous view state with fields taken from [captured]; kind 0 instead
 * ignores its argument and returns the captured ad view. Mismatched kind and values fail with
 * ClassCastException.
 */
package ui.callbacks2

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.subscription.PlanType
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** One-argument callback shared by several call sites; [kind] selects the behaviour. */
class StateUpdateLambda(
    @JvmField val captured: Any,
    @JvmField val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                return captured as MaxNativeAdView
            }
            1 -> {
                val reels = captured as List<Nothing>
                return (p1 as ForumReelsViewState).copy(
                    reels = reels.toImmutableList(),
                )
            }
            2 -> {
                val userState = captured as UserState
                val prevState = p1 as HistoryUiState
                // The sync switch is recomputed from the new user state, so it follows whether
                // that user is a credential user while other sheet fields are kept.
                return prevState.copy(
                    userState = userState,
                    sheetViewState = prevState.sheetViewState.copy(
                        enableSync = userState.isCredentialUser(),
                    ),
                )
            }
            3 -> {
                val appItems = captured as ImmutableList<Any>
                // Replaces the items and sets isAppsLoaded to false in the same copy, so both
                // fields change together.
                return (p1 as LauncherViewState).copy(
                    appItems = appItems,
                    isAppsLoaded = false,
                )
            }
            else -> {
                val planType = captured as PlanType
                val state = p1 as SubscriptionViewState
                return state.copy(
                    selectedPlan = when (planType) {
                        // A null monthly plan means this case never matches and the annual plan is
                        // chosen; with both set, only a planType equal to the monthly one picks
                        // monthly.
                        state.monthlyPlan?.planType -> state.monthlyPlan
                        else -> state.annuallyPlan
                    },
                )
            }
        }
    }
}
