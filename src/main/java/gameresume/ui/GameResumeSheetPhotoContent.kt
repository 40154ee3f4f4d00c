/*
 * Replays a stored GameResumeBottomSheet call: invoke composes it with the captured ids, sheet
 * state and callbacks.
 */
package gameresume.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheet

class GameResumeSheetPhotoContent(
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
        // These arguments are positional, so onPhotoClick and onGameIconClick, both (String) ->
        // Unit, rely on the field order matching the parameters of GameResumeBottomSheet.
        GameResumeBottomSheet(
            userId, gameId, sheetState, onUserInfoClick, onPhotoClick, onGameIconClick,
            composer, updateChangedFlags(changedFlags or 1),
        )
    }
}
