/*
 * Wraps the profile bottom sheet's inputs (a user id, a sheet state and four click callbacks) in
 * an object. Its composable invoke renders UserProfileBottomSheet with them, so callers can pass
 * the content around before composing it.
 */
package app.profile.actions

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.UserProfileBottomSheet

class UserProfileSheetContent(
    private val userId: String,
    private val sheetState: BottomSheetState,
    private val onGameClick: (Any) -> Unit,
    private val onUserInfoClick: (Any) -> Unit,
    private val onMoreResumeClick: (Any) -> Unit,
    private val onOpenGameResume: (Any, String) -> Unit,
) {
    /**
     * Can only be called from a composition. Each call passes the same stored values.
     */
    @Composable
    operator fun invoke() {
        // onOpenGameResume is passed on as a lambda and is not called here.
        UserProfileBottomSheet(
            userId = this@UserProfileSheetContent.userId,
            sheetState = this@UserProfileSheetContent.sheetState,
            onGameClick = this@UserProfileSheetContent.onGameClick,
            onUserInfoClick = this@UserProfileSheetContent.onUserInfoClick,
            onMoreResumeClick = this@UserProfileSheetContent.onMoreResumeClick,
            onOpenGameResume = this@UserProfileSheetContent.onOpenGameResume,
        )
    }
}
