/*
 * One-argument callback that casts target, and usually p1, to the types the chosen variant expects
 * and runs that action; variants outside 0 to 8 treat target as a MutableState of String and store
 * p1 in it. Each branch returns either the result of its last call or Unit.
 */
package app.compose.effects

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.ui.launcher.compose.AdLoaderDisposable
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewModel
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTabRouteNavigator
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewModel
import timber.log.Timber

/** One-argument callback whose behaviour is picked by [variant]. */
class EventLambda(val target: Any, val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val placeable = target as Placeable
                // p1 must be the placement scope; placeRelative puts the placeable at the
                // top-left, mirrored in right-to-left layouts.
                with(p1 as Placeable.PlacementScope) {
                    placeable.placeRelative(0, 0)
                }
            }
            1 -> {
                val service = target as BoosterLaunchService
                val audioSource = p1 as RecordAudioSource
                // Logs the chosen source before storing it on the service.
                Timber.d("select audio source $audioSource")
                service.recordAudioSource = audioSource
                Unit
            }
            2 -> {
                // p1 is ignored; each call builds a new AdLoaderDisposable around the same loader.
                AdLoaderDisposable(target as MaxNativeAdLoader)
            }
            3 -> {
                val navigator = target as FriendListTabRouteNavigator
                val gameInfo = p1 as GameInfo
                // The click is logged before navigation, so it is recorded even if opening the
                // profile throws.
                Analytics.logClickGameProfile(gameInfo.gameId)
                navigator.openGameProfile(gameInfo)
                Unit
            }
            4 -> {
                target as ForumReelsViewModel
                p1 as SimpleReelModel
                // Only the reel's id reaches the view model.
                target.hideContent(p1.reelId)
                Unit
            }
            5 -> {
                target as Function1<HotGameType, Unit>
                p1 as HotGameType
                Analytics.logClickHotGameTypeThisWeek()
                // The click is logged first; the value returned is the target callback's result.
                target.invoke(p1)
            }
            6 -> {
                val function = target as Function0<Unit>
                // p1 is ignored.
                function()
            }
            // Returns p1 with vertical scrolling chained on, driven by the target ScrollState.
            7 -> {
                (p1 as Modifier).verticalScroll(target as ScrollState)
            }
            8 -> {
                target as SubscriptionViewModel
                // p1 is only cast, so it must be a LifecycleOwner, but it is not used otherwise.
                p1 as LifecycleOwner
                target.refreshPremiumState()
                Unit
            }
            else -> {
                (target as MutableState<String>).value = p1 as String
                Unit
            }
        }
    }
}
