/*
 * One-argument handler whose three fields and argument mean different things for each kind. Kind 0
 * runs an action only for a credentialed user and otherwise expands the login sheet. Kind 1
 * updates the dragged segment index, kind 2 wraps a Modifier with a draw step, and kind 3 launches
 * the friend deletion flow. The secondary constructor fixes kind 3.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.lambdas5.MultiActionFunction1
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.compose.ExpandSheet
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.user.CollapseSheetThenDeleteFriend
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetActionHandler(val kind: Int, val stateOrModel: Any, val scopeOrSegments: Any, val sheetOrState: Any) : (Any) -> Any {
    /**
     * The scope goes to scopeOrSegments, the sheet to sheetOrState and the model to stateOrModel,
     * which matches the casts in the else branch.
     */
    constructor(scope: CoroutineScope, sheet: BottomSheetState, model: UserProfileViewModel) : this(3, model, scope, sheet)

    /**
     * Kind 1 example: with selection 2, tapping index 2 sends null. Tapping index 4 sends 4 only
     * if segments[4].selected is true; otherwise nothing is sent.
     */
    override fun invoke(value: Any): Any {
        when (kind) {
            // Runs the action for logged-in users, otherwise opens the login sheet
            0 -> { val uiState = stateOrModel as PostDetailUiState; val scope = scopeOrSegments as CoroutineScope; val sheet = sheetOrState as BottomSheetState; val action = value as () -> Unit; if (uiState.userState.isCredentialUser()) { action() } else { scope.launch(block = ExpandSheet(sheet)) }; return Unit }
            // Tapping the dragged segment again clears it; only selected segments can be dragged
            1 -> { val selectedIndex = stateOrModel as Int?; val onSelected = scopeOrSegments as (Int?) -> Unit; val segments = sheetOrState as List<EditableSegmentObject>; val index = value as Int; if (selectedIndex != null && index == selectedIndex) { onSelected(null); return Unit }; if (segments[index].selected) { onSelected(index); return Unit }; return Unit }
            // This branch returns the wrapped Modifier instead of Unit, so callers use this kind
            // as a Modifier transform.
            2 -> { val operationBoxRect = stateOrModel as MutableState<*>; val layoutOffsetInRoot = scopeOrSegments as MutableState<*>; val eulerBoxRect = sheetOrState as MutableState<*>; val receiver = value as Modifier; return receiver.drawWithContent(MultiActionFunction1(1, operationBoxRect, layoutOffsetInRoot, eulerBoxRect) as ContentDrawScope.() -> Unit) }
            else -> { (scopeOrSegments as CoroutineScope).launch(block = CollapseSheetThenDeleteFriend(sheetOrState as BottomSheetState, stateOrModel as UserProfileViewModel, value as UserProfile)); return Unit }
        }
    }
}
