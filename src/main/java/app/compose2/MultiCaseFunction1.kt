/*
 * Dispatches one of ten unrelated single-argument actions chosen by caseIndex, casting target and
 * the argument to the types that case expects. Cases 0, 1 and 4 act only for their side effects
 * and return Unit. The other cases return a new value: a copied state, the held ad view, a delay
 * in milliseconds or a rebuilt exception. A target or argument that does not match the case fails
 * at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose2

import androidx.compose.runtime.MutableState
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.game_players.PlayersViewModel
import com.syrinia.gamelauncher.ui.history.HistoryUiState
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.toDelayMillis
import kotlin.time.Duration

class MultiCaseFunction1(
  val target: Any?,
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
        (target as ForumReelsViewModel).hideContent((p1 as SimpleReelModel).reelId)
        Unit
      }
    1 -> {
        (target as PlayersViewModel).onFollowClick(p1 as UserItemUiModel)
        Unit
      }
    // The nested tabState is copied first and then the outer state, so currentTimestampSort is the
    // only field that changes.
    2 -> (p1 as HistoryUiState).copy(tabState = (p1 as HistoryUiState).tabState.copy(currentTimestampSort = (target as TimestampSort)))
    3 -> (p1 as InvitationViewState).updateUserFriendState(target as String, true)
    4 -> {
        (target as MutableState<Boolean>).value = true
        Unit
      }
    // The argument is ignored and the stored native ad view is returned.
    5 -> target as MaxNativeAdView
    6 -> (p1 as OXOPlayViewState).copy(games = (target as List<Nothing>).toImmutableList())
    7 -> (p1 as SubscriptionViewState).copy(hasSubscriptionOrder = (target as PremiumState).hasOrder)
    // target maps the argument to a Duration, which toDelayMillis turns into whole milliseconds.
    8 -> (target as (Any?) -> Duration).invoke(p1).toDelayMillis()
    else -> {
        // Builds a new exception of the constructor's type with the original message and chains
        // the original as its cause. Any index above 8 lands here.
        val result = (target as Constructor<out Throwable>).newInstance((p1 as Throwable).message)
        result.initCause(p1)
        result
      }
  }
}
