/*
 * Runs one of two click actions chosen by kind and reads its three inputs from untyped fields; a
 * field that does not match its kind throws ClassCastException.
 */
package app.ui.publish

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.UserActionNavigator
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.CollapseBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkSubmitOrReelLambda(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val onLinkSubmit = primary as (String) -> Unit
                val inputLink = secondary as MutableState<String>
                val isLinkToggled = tertiary as MutableState<Boolean>
                // Only trailing newlines are trimmed, so "abc\n\n" is submitted as "abc".
                onLinkSubmit(inputLink.value.trimEnd('\n'))
                // The toggle is cleared only after the submit callback returns.
                isLinkToggled.value = false
            }

            else -> {
                val scope = primary as CoroutineScope
                val navigator = secondary as UserActionNavigator
                val state = tertiary as BottomSheetState
                // launch returns without waiting, so openReelPublisher runs while the sheet may
                // still be collapsing.
                scope.launch(block = CollapseBottomSheet(state, null))
                navigator.openReelPublisher()
            }
        }
    }
}
