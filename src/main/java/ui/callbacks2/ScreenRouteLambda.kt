/*
 * Captures two arguments for one of three screen-level composables so it can be re-invoked as a
 * (Composer, Int) callback: kind 0 redraws the news native ad, kind 1 the friend list tab route,
 * and the rest the SelveTec route. [first] and [second] mean different things per kind, an ad unit
 * id and modifier or a navigator and view model, and are cast on each call.
 */
package ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.ad.NativeAdNewsView
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTabRoute
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTabRouteNavigator
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecRoute
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel

/** Recomposition callback for several composables; [kind] selects which one is re-invoked. */
class ScreenRouteLambda(
    @JvmField val changedFlags: Int,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : Function2<Any, Any, Any> {
    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        // Any kind other than 0 or 1 re-runs SelveTecRoute.
        when (kind) {
            0 -> {
                val adUnitId = first as String
                val modifier = second as Modifier
                val composer = p1 as Composer
                // The Int argument is cast but unused; every branch derives its flags from the
                // captured [changedFlags] instead.
                p2 as Int
                // changedFlags or 1 forces bit 0 on, e.g. 2 becomes 3, before updateChangedFlags;
                // [flags] is forwarded untouched.
                NativeAdNewsView(adUnitId, modifier, composer, updateChangedFlags(changedFlags or 1), flags)
                return Unit
            }
            1 -> {
                val navigator = first as FriendListTabRouteNavigator
                val model = second as FriendListViewModel
                val composer = p1 as Composer
                p2 as Int
                FriendListTabRoute(navigator, model, composer, updateChangedFlags(changedFlags or 1), flags)
                return Unit
            }
            else -> {
                val navigator = first as SelveTecNavigator
                val model = second as SelveTecViewModel
                val composer = p1 as Composer
                p2 as Int
                SelveTecRoute(navigator, model, composer, updateChangedFlags(changedFlags or 1), flags)
                return Unit
            }
        }
    }
}
