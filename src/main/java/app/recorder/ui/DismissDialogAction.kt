/*
 * Closes a dialog by setting its shared Boolean state to false; every caller value leads to that
 * same write.
 */
package app.recorder.ui

import androidx.compose.runtime.MutableState

class DismissDialogAction(val dialogState: MutableState<Boolean>, val caller: Int) : Function0<Unit> {
  override fun invoke() {
    when(caller) {
      0 -> {
        dialogState.value = false
          }
          1 -> {
            dialogState.value = false
          }
          else -> {
            dialogState.value = false
        }
      }
    }
}
