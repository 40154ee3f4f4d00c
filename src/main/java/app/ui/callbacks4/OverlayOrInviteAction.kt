/*
 * Runs one of two click actions chosen by kind. The four untyped constructor arguments are cast to
 * types that depend on that branch, so callers must pass them in the order and types that branch
 * expects, or invoke throws ClassCastException.
 */
package app.ui.callbacks4

import android.content.Context
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.extension.isAppOverlaySettingEnabled
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.game_profile.detail.OverlayPermissionLauncher
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [kind] 0 opens the game, or asks for the overlay permission first;
 * any other value invites the shown user and collapses the friend request sheet.
 */
class OverlayOrInviteAction(
    val kind: Int,
    val contextOrScope: Any?,
    val openGameOrState: Any?,
    val gameOrModel: Any?,
    val launcherOrSheet: Any?,
) : Function0<Unit> {
    /**
     * The casts to a function type and to State<GameResumeDetailViewState> check only the raw type
     * at runtime, which is why they are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = contextOrScope as Context
                val openGame = openGameOrState as (GameInfo) -> Unit
                val info = gameOrModel as GameInfo
                val launcher = launcherOrSheet as OverlayPermissionLauncher
                // With the overlay setting off, only the permission launcher runs; the game is not
                // opened in this call.
                if (context.isAppOverlaySettingEnabled()) {
                    openGame(info)
                } else {
                    launcher.launch()
                }
            }
            else -> {
                val scope = contextOrScope as CoroutineScope
                val state = openGameOrState as State<GameResumeDetailViewState>
                val model = gameOrModel as GameResumeDetailViewModel
                val sheetState = launcherOrSheet as BottomSheetState
                val userId = state.value.userId
                // A null userId skips the invite, but the sheet still collapses.
                if (userId != null) {
                    model.inviteFriend(userId)
                }
                // collapse is a suspending call, so it is launched in the scope, and invoke
                // returns before the sheet finishes collapsing.
                scope.launch { sheetState.collapse() }
            }
        }
    }
}
