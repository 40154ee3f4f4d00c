/*
 * Calls UserProfileBottomSheet again for a fixed userId and sheet state, passing on the four game
 * and user callbacks and the caller's composer. The int argument is unused. The single flag word
 * has 0x1 or-ed in before updateChangedFlags, so 0x4 goes in as 0x5.
 */
package app.profile.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheet

class UserProfileBottomSheetContent(
    private val userId: String,
    private val sheetState: BottomSheetState,
    private val onGameClick: (String) -> Unit,
    private val onUserInfoClick: (String) -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onOpenGameResume: (String, String) -> Unit,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        UserProfileBottomSheet(userId, sheetState, onGameClick, onUserInfoClick, onMoreResumeClick, onOpenGameResume, p1, updateChangedFlags(changedFlags or 0x1))
    }
}
