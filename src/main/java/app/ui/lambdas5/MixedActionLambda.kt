/*
 * Packs four one-argument UI actions into one class, chosen by tag: reporting a post, running an
 * action only for a credential user, logging a profile click and showing a bottom sheet, and
 * shifting an offset before a player callback. Each constructor fixes the tag and decides which
 * value goes into state, executor and target. invoke casts them back per branch, so a
 * constructor's slot order and its branch's casts must change together.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.ReportReason
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.game_profile.detail.ExpandBottomSheetEffect4
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.leaderboard.PeekBottomSheetLambda
import com.syrinia.gamelauncher.ui.leaderboard.leaderboardScreenLambda16
import com.syrinia.gamelauncher.ui.reels.readReelPlayerLambda63
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Function1
class MixedActionLambda private constructor(
    val tag: Int,
    val state: Any?,
    val executor: Any?,
    val target: Any?
) : (Any) -> Unit {

    /**
     * Tag 2 stores the coroutine scope in executor and the sheet state in target, which is not
     * parameter order.
     */
    constructor(
        gameResumeBottomSheetUserId: MutableState<String?>,
        gameResumeBottomSheetState: BottomSheetState,
        scope: CoroutineScope
    ) : this(2, gameResumeBottomSheetUserId, scope, gameResumeBottomSheetState)

    /**
     * Tag 0 stores the dialog flag in executor and the view model in target.
     */
    constructor(
        pendingPostId: MutableState<String?>,
        viewModel: CommunityViewModel,
        showReportPostDialog: MutableState<Boolean>
    ) : this(0, pendingPostId, showReportPostDialog, viewModel)

    constructor(
        state: GameProfileUiState,
        scope: CoroutineScope,
        loginSheetState: BottomSheetState
    ) : this(1, state, scope, loginSheetState)

    /**
     * Tag 3 stores positionState in state, the callback in executor and the player in target.
     */
    constructor(
        callback: (ExoPlayer, Offset) -> Unit,
        player: ExoPlayer,
        positionState: MutableState<Offset>
    ) : this(3, positionState, callback, player)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (this.tag) {
            0 -> {
                val pendingPostId = state as MutableState<String?>
                val viewModel = target as CommunityViewModel
                val showReportPostDialog = executor as MutableState<Boolean>
                val reason = p1 as ReportReason
                val postId = pendingPostId.value
                if (postId != null) {
                    viewModel.reportPost(postId, reason)
                }
                // Closes the dialog even when no post id is pending, so a report made while the id
                // is null sends nothing.
                showReportPostDialog.value = false
            }
            1 -> {
                val uiState = state as GameProfileUiState
                val scope = executor as CoroutineScope
                val loginSheetState = target as BottomSheetState
                val action = p1 as () -> Unit
                val userState = uiState.userState
                // A null userState is treated the same as a non-credential user, so the login
                // sheet is expanded instead of running the action.
                if (userState != null && userState.isCredentialUser()) {
                    action.invoke()
                } else {
                    scope.launch { ExpandBottomSheetEffect4(loginSheetState) }
                }
            }
            2 -> {
                val scope = executor as CoroutineScope
                val userIdState = state as MutableState<String?>
                val sheetState = target as BottomSheetState
                val userId = p1 as String
                Analytics.logClickProfile()
                // Called synchronously with the user id before the sheet coroutine is launched, so
                // it runs first.
                leaderboardScreenLambda16(userIdState, userId)
                scope.launch { PeekBottomSheetLambda(sheetState) }
            }
            else -> {
                val callback = executor as (ExoPlayer, Offset) -> Unit
                val player = target as ExoPlayer
                val positionState = state as MutableState<Offset>
                // Offsets add per axis. A p1 of (10, 20) plus (5, 5) read from positionState gives
                // (15, 25) to the callback.
                callback.invoke(player, (p1 as Offset).plus(readReelPlayerLambda63(positionState)))
            }
        }
    }
}
