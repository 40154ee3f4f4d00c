/*
 * Runs one of four click behaviours picked by an integer id, reading two untyped captured values
 * whose concrete types depend on that id.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.post.GamePost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickAction(
    private val actionId: Int,
    private val captured0: Any,
    private val captured1: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // Focus is cleared only while the captured flag is true; with the flag false the
                // click does nothing.
                if ((captured1 as State<Boolean>).value) (captured0 as FocusManager).clearFocus()
            }
            1 -> {
                (captured0 as (String) -> Unit).invoke((captured1 as GamePost).postEntity.id)
            }
            // The flag is reset before the callback runs, so the callback already sees it as
            // false.
            2 -> {
                (captured1 as MutableState<Boolean>).value = false
                (captured0 as () -> Unit).invoke()
            }
            else ->
                {
                    // Any id other than 0..2 lands here; expand is launched in the captured scope
                    // rather than called directly, because it can only run inside a coroutine.
                    val sheetState = captured1 as BottomSheetState
                    (captured0 as CoroutineScope).launch { sheetState.expand() }
                }
            }
    }
}
