/*
 * Bundles four small UI actions into one no-argument function object and picks the action by
 * fieldIndex when it is invoked. The two captured values are cast to whatever the chosen branch
 * expects, so the caller must pair each index with matching types or invoke throws
 * ClassCastException. Three branches return Unit; index 2 returns an Int position.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda0(
    val fieldIndex: Int,
    val captured1: Any?,
    val captured2: Any?
) : () -> Any {
    override fun invoke(): Any {
        return when (fieldIndex) {
            0 -> {
                val onReport = captured1 as () -> Unit
                val showDropdownMenu = captured2 as MutableState<Boolean>
                // The callback runs before the menu flag is cleared, so a callback that throws
                // leaves the dropdown open.
                onReport()
                showDropdownMenu.value = false
                Unit
            }

            1 -> {
                // expand suspends, so it runs in a coroutine on the captured scope, and invoke
                // returns before the sheet has finished opening.
                val gameListSheetState = captured2 as BottomSheetState
                (captured1 as CoroutineScope).launch {
                    gameListSheetState.expand()
                }
                Unit
            }

            2 -> {
                val segments = captured1 as ImmutableList<EditableSegmentObject>
                val currentProgressMs = captured2 as State<Long>
                // Index of the segment that contains the current playback position, or -1.
                segments.indexOfFirst {
                    // Start is inclusive and end is exclusive: with segments [0,1000) and
                    // [1000,2000) and a progress of 1000, the result is 1.
                    it.startMs <= currentProgressMs.value &&
                            it.endMs > currentProgressMs.value
                }
            }

            else -> {
                (captured1 as UserProfileBottomSheetViewModel).run {
                    // Every index other than 0, 1 and 2 lands here.
                    val userIdToUnblock = captured2 as String
                    unblockUser(userIdToUnblock)
                }
                Unit
            }
        }
    }
}
