/*
 * A no-argument action whose four untyped parameters are read according to typeId. With 0, the
 * navigator opens a channel from three strings. Any other value launches a
 * collapse-sheet-then-check-intro step in the given scope.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListNavigator
import com.syrinia.gamelauncher.ui.user.CollapseSheetThenCheckIntro
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelOrSheetAction(
  private val typeId: Int,
  private val p1: Any,
  private val p2: Any,
  private val p3: Any,
  private val p4: Any,
) : () -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (typeId) {
      0 -> (p1 as ChannelListNavigator).openChannel(p2 as String, p3 as String, p4 as String)
      else ->
        (p1 as CoroutineScope).launch {
          // The step is built and invoked at once inside the coroutine. Wrong argument types fail
          // only at invoke time or inside the coroutine.
          CollapseSheetThenCheckIntro(
            p2 as BottomSheetState,
            p3 as UserProfileBottomSheetViewModel,
            p4 as MutableState<(() -> Unit)?>,
          )()
        }
    }
  }
}
