/*
 * Re-runs BreakRecordNotification with the visibility, board type, playing status, game id and
 * both callbacks it captured. This lets a Composer redraw the notification later with the same
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.WebGamePlayingStatus
import com.syrinia.core_repo.api.serialize.BoardType
import com.syrinia.gamelauncher.webgame.BreakRecordNotification

class BreakRecordNotificationLambda(
    val visible: Boolean,
    val boardType: BoardType,
    val playingStatus: WebGamePlayingStatus,
    val gameId: String,
    val onDismiss: () -> Unit,
    val onPublishAchievementClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The stored changed value gets its lowest bit set before updateChangedFlags sees it, so
        // changed 4 goes in as 5. The flags passed to invoke are dropped.
        BreakRecordNotification(
            visible,
            boardType,
            playingStatus,
            gameId,
            onDismiss,
            onPublishAchievementClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
