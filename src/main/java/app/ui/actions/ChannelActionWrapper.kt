/*
 * Turns three strings into a type-0 ChannelOrSheetAction with the navigator and passes it to the
 * login check.
 */
package app.ui.actions

import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator

class ChannelActionWrapper(
  private val checkLoginBeforeAction: (ChannelOrSheetAction) -> Unit,
  private val navigator: ChannelListNavigator,
) : (String, String, String) -> Unit {
  override fun invoke(p1: String, p2: String, p3: String) =
    checkLoginBeforeAction(ChannelOrSheetAction(0, navigator, p1, p2, p3))
}
