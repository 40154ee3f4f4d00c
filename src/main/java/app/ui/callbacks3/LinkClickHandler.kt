/*
 * Routes a one-argument callback through four cases chosen by kind, reusing the callback, state
 * and extra slots with a different type in each case. The cases are a link click followed by a
 * sheet launch, a game install gated by login for web games, an action gated on credential users,
 * and building a padded, vertically scrolling Modifier. Only the last case returns something other
 * than Unit.
 */
package app.ui.callbacks3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.gamelauncher.ui.forum.comment.CollapseSheetLambda5
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.highlight.edit.result.ExpandBottomSheetEffect
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import app.ui.callbacks4.SwitchableCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkClickHandler(
    private val kind: Int,
    private val callback: Any,
    private val state: Any,
    private val extra: Any
) : (Any) -> Any {

    // Same fields as the primary constructor, with the state argument first and the kind last.
    constructor(state: Any, callback: Any, extra: Any, kind: Int) : this(kind, callback, state, extra)

    override fun invoke(it: Any): Any {
        // Each case casts its fields on every call, so a slot holding the wrong type for its kind
        // throws ClassCastException at invoke time.
        when (kind) {
            0 -> {
                (callback as (LinkInfo) -> Unit)(it as LinkInfo)
                val scope = state as CoroutineScope
                val sheetState = extra as BottomSheetState
                scope.launch(block = CollapseSheetLambda5(sheetState))
            }
            1 -> {
                val profileState = state as GameProfileUiState
                val checkLoginBeforeAction = callback as (Any) -> Unit
                val installGame = extra as (GameInfo) -> Unit
                val gameInfo = it as GameInfo
                // Only web games go through the login check, wrapped with installGame and the game
                // as SwitchableCallback kind 0. Any other game type installs straight away.
                if (profileState.game.gameType == GameType.WebGame) {
                    checkLoginBeforeAction(SwitchableCallback(0, installGame, gameInfo))
                } else {
                    installGame(gameInfo)
                }
            }
            2 -> {
                val scope = state as CoroutineScope
                val resultState = callback as State<HighlightAnalysisResultViewState>
                val sheetState = extra as BottomSheetState
                val action = it as () -> Unit
                // A null userState counts as not a credential user, since null == true is false,
                // so it goes to the sheet branch.
                if (resultState.value.userState?.isCredentialUser() == true) {
                    action()
                } else {
                    scope.launch(block = ExpandBottomSheetEffect(sheetState))
                }
            }
            else -> {
                // Padding is applied outside verticalScroll, so with a top of 16.dp and a bottom
                // of 8.dp those gaps stay fixed while the content scrolls between them.
                val scrollState = callback as ScrollState
                val paddingTopState = state as MutableState<Dp>
                val paddingBottomState = extra as MutableState<Dp>
                val modifier = it as Modifier
                return modifier
                    .padding(
                        top = paddingTopState.value,
                        bottom = paddingBottomState.value
                    )
                    .verticalScroll(
                        state = scrollState
                    )
            }
        }
        // Kinds 0 to 2 reach here and return Unit.
        return Unit
    }
}
