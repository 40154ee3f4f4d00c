/*
 * Packs four one-argument callbacks into one function object. Kind selects the branch, the three
 * captured values are cast to that branch's types, and the invoke argument supplies the per-call
 * value: a game, a draw scope, a user profile or an action. Kinds 0 and 2 always launch work in
 * the captured coroutine scope and return at once; the last branch launches only when it shows the
 * login sheet. Kind 1 draws synchronously during the draw pass. The secondary constructor fixes
 * kind 3 and stores the login sheet state in second and the view state in third, the order in
 * which the final branch reads them back.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.forum.community.CollapseSheetThenOpenProfile
import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.notification.DeleteFriendSheetCoroutine
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExpandSheetEffectAlt
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [kind] selects which captured action runs.
 */
class MultiActionFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?) -> Unit {

    constructor(scope: CoroutineScope, state: State<*>, loginSheetState: BottomSheetState)
            : this(kind = 3, first = scope, second = loginSheetState, third = state)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val gameListSheetState = second as BottomSheetState
                val navigator = third as CommunityNavigator
                val game = value as GameInfo
                // The coroutine receives the sheet state, the navigator and the tapped game;
                // invoke does not wait for it to finish.
                scope.launch(block = CollapseSheetThenOpenProfile(gameListSheetState, navigator, game, null))
            }

            // Draws the content, then tints the operation box red and the euler box green
            1 -> {
                val operationBoxRect = first as MutableState<Rect>
                val layoutOffsetInRoot = second as MutableState<Offset>
                val eulerBoxRect = third as MutableState<Rect>
                val drawScope = value as ContentDrawScope
                // The content is drawn first so that the two translucent boxes overlay it rather
                // than being covered by it.
                drawScope.drawContent()
                // Subtracting the layout's root offset moves each rect into local drawing
                // coordinates. For example, a box at (120, 300) with the layout at (100, 200) is
                // drawn at (20, 100).
                drawScope.drawRect(
                    color = Color.Red.copy(alpha = 0.2f),
                    topLeft = operationBoxRect.value.topLeft - layoutOffsetInRoot.value,
                    size = operationBoxRect.value.size
                )
                drawScope.drawRect(
                    color = Color.Green.copy(alpha = 0.2f),
                    topLeft = eulerBoxRect.value.topLeft - layoutOffsetInRoot.value,
                    size = eulerBoxRect.value.size
                )
            }

            2 -> {
                val scope = first as CoroutineScope
                val friendDeleteConfirmSheetState = second as BottomSheetState
                // The view model is cast as nullable and passed on unchanged, so a null view model
                // reaches the coroutine as null.
                val viewModel = third as NotificationCenterViewModel?
                val profile = value as UserProfile
                scope.launch(block = DeleteFriendSheetCoroutine(friendDeleteConfirmSheetState, viewModel, profile, null))
            }

            // Runs the action for credential users, otherwise shows the login sheet
            else -> {
                val scope = first as CoroutineScope
                val state = third as State<ExternalVideoViewState>
                val loginSheetState = second as BottomSheetState
                val action = value as () -> Unit
                // userState is read from the view state each time the callback is invoked.
                val userState: UserState? = state.value.userState
                // A null user state and a non-credential user both lead to the login sheet, and in
                // that case the action never runs.
                if (userState != null && userState.isCredentialUser()) {
                    action.invoke()
                } else {
                    scope.launch(block = ExpandSheetEffectAlt(loginSheetState, null))
                }
            }
        }
    }
}
