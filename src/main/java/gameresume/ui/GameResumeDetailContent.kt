/*
 * Stores the view state, sheet state and every callback of the game resume bottom sheet, so the
 * sheet content can be drawn again later through a (Composer, Int) call. invoke hands every field
 * to GameResumeBottomSheetContent together with the composer. The two flag integers go last, and
 * only changedFlags gets its low bit set before updateChangedFlags.
 */
package gameresume.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.user.resume.bottomsheet.GameResumeBottomSheetContent
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

class GameResumeDetailContent(
    val viewState: GameResumeDetailViewState,
    val sheetState: BottomSheetState,
    val onSaveLabels: (String, List<String>, List<String>) -> Unit,
    val onSaveGameUserId: (String) -> Unit,
    val updateImageResult: (String) -> Unit,
    val onDeletePhoto: () -> Unit,
    val onUserInfoClick: (String?) -> Unit,
    val onFollowClick: (String?) -> Unit,
    val onDeleteFriend: (String?) -> Unit,
    val onChatClick: (String?) -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onGamIconClick: (String) -> Unit,
    val onReelClick: (SimpleReelModel) -> Unit,
    val onReelsLoadMore: () -> Unit,
    val onPublishReel: () -> Unit,
    val onReportReel: (SimpleReelModel) -> Unit,
    val onHideReel: (SimpleReelModel) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags come from the stored fields rather than from the changed parameter.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Arguments are positional, so reordering either these fields or the parameters of
        // GameResumeBottomSheetContent would silently swap callbacks of the same type, such as
        // onPhotoClick and onGamIconClick, or onReportReel and onHideReel.
        GameResumeBottomSheetContent(
            viewState,
            sheetState,
            onSaveLabels,
            onSaveGameUserId,
            updateImageResult,
            onDeletePhoto,
            onUserInfoClick,
            onFollowClick,
            onDeleteFriend,
            onChatClick,
            onPhotoClick,
            onGamIconClick,
            onReelClick,
            onReelsLoadMore,
            onPublishReel,
            onReportReel,
            onHideReel,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
        )
    }
}
