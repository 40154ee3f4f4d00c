/*
 * Captures the user and game ids, the sheet state and three click callbacks so
 * GameResumeBottomSheet can be composed again through invoke, with the low bit of the stored
 * changedFlags set before updateChangedFlags.
 */
package gameresume.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet

class GameResumeSheetContent(
    val userId: String,
    val gameId: String,
    val sheetState: BottomSheetState,
    val onUserInfoClick: (String?) -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onGameIconClick: (String) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Named arguments pin each callback to its parameter; the composer and flags follow
        // positionally.
        GameResumeBottomSheet(
            userId = userId,
            gameId = gameId,
            sheetState = sheetState,
            onUserInfoClick = onUserInfoClick,
            onPhotoClick = onPhotoClick,
            onGameIconClick = onGameIconClick,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
