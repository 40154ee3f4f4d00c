/*
 * Holds the arguments for a ChannelListRoute call so that Compose can invoke it again later.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListRoute
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewModel

class ChannelListRouteLambda(
  private val nav: ChannelListNavigator,
  private val vm: ChannelListViewModel?,
  private val updatedFlags: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  /**
   * The flags passed here are ignored. The stored changed flags get their lowest bit set before
   * updateChangedFlags, and the stored default flags pass through.
   */
  override fun invoke(composer: Composer, flags: Int) =
    ChannelListRoute(
      nav,
      vm,
      composer,
      updateChangedFlags(updatedFlags or 1),
      defaultFlags,
    )
}
