/*
 * Deferred Compose content that calls one of four route composables chosen by typeId, using two
 * stored arguments. Type 0 shows the channel list tab, and type 1 the leaderboard. Type 2 shows
 * the supported-games text with a modifier and a click callback, and any other value the AI cut
 * ongoing route. Each call gets the stored changed flags with the lowest bit set, plus the stored
 * default flags. The flags passed to invoke are unused.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListTabRoute
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardNavigator
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardScreen
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_intro.SupportedGamesText
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingRoute
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingViewModel

class RouteContentLambda(
  private val changed: Int,
  private val defaultFlags: Int,
  private val typeId: Int,
  private val p1: Any?,
  private val p2: Any?,
) : (Composer, Int) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, flags: Int) {
    when (typeId) {
      0 -> ChannelListTabRoute(p1 as ChannelListNavigator, p2 as ChannelListViewModel?, composer, updateChangedFlags(changed or 1), defaultFlags)
      1 -> LeaderboardScreen(p1 as LeaderboardNavigator, p2 as LeaderboardViewModel?, composer, updateChangedFlags(changed or 1), defaultFlags)

      // Here p2 must not be null; p1, and the view models in the other branches, may be null.
      2 -> SupportedGamesText(
        p1 as Modifier?,
        p2 as () -> Unit,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )

      else -> AICutOngoingRoute(p1 as AICutOngoingNavigator, p2 as AICutOngoingViewModel?, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
  }
}
