/*
 * Bottom sheet handlers: one runs an action only for a credential user and otherwise opens a login
 * sheet, and one hands a selected value to a sheet collapse coroutine.
 */
package app.compose3

import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExpandBottomSheetAction
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewState
import com.syrinia.gamelauncher.ui.reels.CollapseSheetAndInvokeAlt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * AnalysisResultAction：凭证用户直接执行动作，否则展开登录面板。
 */
class AnalysisResultAction(
    val `$scope`: CoroutineScope,
    val `$state`: State<ExportedHighlightViewState>,
    val `$loginSheetState`: BottomSheetState
) : (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) {
        val userState = `$state`.value.userState
        // A null userState counts as not credentialed and leads to the login sheet; the action is
        // not kept here to run after login.
        if (userState != null && userState.isCredentialUser()) {
            action()
            return
        }
        `$scope`.launch(block = ExpandBottomSheetAction(`$loginSheetState`))
    }

}

class UserGameSheetAction(
    val `$userGameBottomSheetState`: BottomSheetState,
    val `$onSelect`: (String) -> Unit,
    val `$scope`: CoroutineScope
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The selected string goes to CollapseSheetAndInvokeAlt together with onSelect, inside a
        // coroutine launched in the given scope.
        `$scope`.launch(block = CollapseSheetAndInvokeAlt(`$userGameBottomSheetState`, `$onSelect`, value))
    }
}
