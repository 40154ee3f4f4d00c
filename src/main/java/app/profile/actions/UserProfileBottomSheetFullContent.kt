/*
 * Calls UserProfileBottomSheetBody again with a captured view state, a sheet state and the body's
 * callbacks, two of which are nullable handlers for dismissing and closing the sheet. It takes the
 * composer from its caller and ignores the int argument, so every call uses only values fixed at
 * construction. The three stored ints are passed on as flag words.
 */
package app.profile.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetBody
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheetViewState

class UserProfileBottomSheetFullContent(
    private val viewState: UserProfileBottomSheetViewState,
    private val sheetState: BottomSheetState,
    private val onGameClick: (String) -> Unit,
    private val onUserInfoClick: (String) -> Unit,
    private val onFollowClick: (Int) -> Unit,
    private val onDeleteFriend: (String) -> Unit,
    private val onGameResumeLoadMore: () -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onOpenGameResume: (String, String) -> Unit,
    private val onChatClick: (String?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onUnblockUser: () -> Unit,
    private val onDismissSheet: (() -> Unit)?,
    private val onCloseSheet: (() -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // changedFlags is or-ed with 0x1 and changedFlags2 is taken as it is, and both go through
        // updateChangedFlags. flags skips that step, so its bits reach the body exactly as stored.
        UserProfileBottomSheetBody(
            viewState,
            sheetState,
            onGameClick,
            onUserInfoClick,
            onFollowClick,
            onDeleteFriend,
            onGameResumeLoadMore,
            onMoreResumeClick,
            onOpenGameResume,
            onChatClick,
            onRefresh,
            onUnblockUser,
            onDismissSheet,
            onCloseSheet,
            p1,
            updateChangedFlags(changedFlags or 0x1),
            updateChangedFlags(changedFlags2),
            flags
        )
    }
}
