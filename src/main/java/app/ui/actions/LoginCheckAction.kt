/*
 * A one-argument action with two modes, set by the public constructor that built it. The
 * channel-list mode runs the given action only for credential users and otherwise launches a
 * sheet-expand step. The game-select mode forwards the chosen GameInfo and then launches a
 * sheet-collapse step.
 */
package app.ui.actions

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListViewState
import com.syrinia.gamelauncher.ui.user.ExpandSheetEffect
import com.syrinia.gamelauncher.ui.publish.CollapseSheetLambda3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginCheckAction private constructor(
  private val typeId: Int,
  private val p1: Any,
  private val p2: Any,
  private val p3: Any,
) : (Any?) -> Unit {
  constructor(
    sheetState: BottomSheetState,
    onSelect: (GameInfo) -> Unit,
    scope: CoroutineScope,
  ) : this(1, sheetState, onSelect, scope)

  /**
   * The argument order is reordered here: the sheet is stored as p1 and the scope as p3, the
   * reverse of the parameter order.
   */
  constructor(
    scope: CoroutineScope,
    state: State<ChannelListViewState>,
    loginSheetState: BottomSheetState,
  ) : this(0, loginSheetState, state, scope)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?) {
    when (typeId) {
      0 -> {
        val state = p2 as State<ChannelListViewState>
        val action = arg as () -> Unit

        // A null userState counts as not logged in, so the sheet opens and the action is dropped,
        // not deferred.
        if (state.value.userState?.isCredentialUser != true) {
          (p3 as CoroutineScope).launch {
            ExpandSheetEffect(p1 as BottomSheetState)
          }
        } else {
          action.invoke()
        }
      }

      else -> {
        val onSelect = p2 as (GameInfo) -> Unit
        val gameInfo = arg as GameInfo

        // The callback runs before the collapse is launched, so it has already fired even if the
        // scope is cancelled.
        onSelect.invoke(gameInfo)

        (p3 as CoroutineScope).launch {
          CollapseSheetLambda3(p1 as BottomSheetState)
        }
      }
    }
  }
}
