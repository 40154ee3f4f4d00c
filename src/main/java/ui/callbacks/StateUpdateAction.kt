/*
 * One-argument callback that works both as a state reducer and as an event handler: kinds 0, 2 and
 * 4 return a copy of the given UI state with one field replaced from payload, kind 3 returns the
 * captured view, and the rest perform a side effect and return Unit. Callers must pair payload and
 * argument with the types the chosen kind casts to.
 */
package ui.callbacks

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.ui.PlayerView
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/**
 * Single-argument callback; [kind] selects the action and [payload] holds the captured value.
 */
class StateUpdateAction(
    val payload: Any?,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val link = payload as String
                val state = argument as PostDetailUiState
                // The preview is built from the URL alone, with the second LinkPreviewViewState
                // argument set to true.
                val linkInfo = LinkInfo(url = link)
                return state.copy(linkPreviewViewState = LinkPreviewViewState(linkInfo, true))
            }
            1 -> {
                val viewModel = payload as LauncherViewModel
                val item = argument as LauncherItem.AppItem
                // The removal is logged before the view model acts on the same package name.
                Analytics.logAppRemove(item.app.pkgName)
                viewModel.onAppRemove(item.app.pkgName)
                return Unit
            }
            2 -> {
                val state = argument as LeaderboardUiState
                // The map's key and value types are taken from boardExpandState, and the map is
                // converted to an immutable one.
                return state.copy(boardExpandState = castToImmutableMap(payload))
            }
            3 -> {
                val player = payload as PlayerView
                val context = argument as Context
                // The same captured view is returned whatever context is passed.
                return player
            }
            4 -> {
                val currentState = payload as UserState
                return (argument as ZendeNexState).copy(userState = currentState)
            }
            5 -> {
                val callback = payload as ((Double) -> Unit)?
                val value = argument as Double
                // Maps value to 50 plus half of it, so 0.0 gives 50.0 and 100.0 gives 100.0; a
                // null callback skips the call.
                callback?.invoke(50.0 + value * 0.5)
                return Unit
            }
            else -> {
                val scrollableHeight = payload as MutableIntState
                val coordinates = argument as LayoutCoordinates
                // Stores the measured height, in pixels, of the laid-out node.
                scrollableHeight.intValue = coordinates.size.height
                return Unit
            }
        }
    }
}

// Lets the key and value types follow from the parameter the map is passed to.
@Suppress("UNCHECKED_CAST")
private fun <K, V> castToImmutableMap(map: Any?): ImmutableMap<K, V> = (map as Map<K, V>).toImmutableMap()
