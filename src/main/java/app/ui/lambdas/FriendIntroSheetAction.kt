/*
 * A zero-argument click handler whose kind chooses between two actions, using three untyped
 * captured values. Kind 0 launches a sheet-collapse coroutine in the captured scope. Any other
 * kind clears a Boolean state and, if a game is selected, submits that game's ids and type to the
 * navigator.
 */
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.chat.chat_entry.CollapseSheetAction
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FriendIntroSheetAction(
    val kind: Int,
    val target: Any,
    val secondary: Any,
    val extra: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Here target must be the CoroutineScope, secondary the sheet state, and extra the
            // callback handed to CollapseSheetAction. invoke returns as soon as the coroutine is
            // launched.
            0 -> {
                (target as CoroutineScope).launch(
                    block = CollapseSheetAction(
                        secondary as BottomSheetState,
                        extra as () -> Unit,
                        null,
                    ),
                )
            }

            else -> {
                (target as MutableState<Boolean>).value = false
                // The flag is cleared first, even when no game is selected. With a null selection
                // nothing is submitted.
                val selected = (secondary as State<ZendeNexState>).value.selectedGame
                if (selected != null) {
                    (extra as ZendeNexNavigator).onSubmit(
                        selected.gameData.gameId,
                        selected.localGameId,
                        selected.gameData.type,
                    )
                }
            }
        }
    }
}
