package app.ui.callbacks4

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.gameplayers.DeferredClickAction
import app.ui.lambdas2.DialogActionFunction0
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.game_profile.detail.setPendingPostId
import com.syrinia.gamelauncher.ui.game_profile.detail.setShowReportPostDialog
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.utils.extension.seekToGlobalPosition
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument callbacks selected by [kind]:
 *  0: stores the post id and shows the report-post dialog
 *  1: seeks the video player to a global position within the time ranges
 *  2: runs the reel action behind the login check
 *  3: makes the modifier clickable, launching the sheet action on click
 */
class ReelActionHandler(
    private val kind: Int,
    private val f1: Any?,
    private val f2: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 1, so callers cannot pair the player and ranges with the wrong branch.
     */
    constructor(videoPlayer: MutableState<ExoPlayer?>, timeRangesMs: PersistentList<*>) :
        this(1, videoPlayer, timeRangesMs)

    /**
     * The types of f1, f2 and p1 must match the kind's branch, or a cast throws
     * ClassCastException. Every kind above 2 takes the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val id = p1 as String
            // The id is stored before the dialog flag is set, so the dialog never shows without a
            // pending id.
            setPendingPostId(f1 as MutableState<String>, id)
            setShowReportPostDialog(f2 as MutableState<Boolean>, true)
            Unit
        }
        1 -> {
            val player = (f1 as MutableState<ExoPlayer?>).value
            // Does nothing while no player is attached. p1 must be a Long position.
            if (player != null) player.seekToGlobalPosition(p1 as Long, f2 as PersistentList<*>)
            Unit
        }
        2 -> {
            val onAuth = f1 as (Any?) -> Unit
            @Suppress("UNCHECKED_CAST")
            val shareAction = f2 as (Any?) -> Unit
            // The reel action is not called here. It is wrapped and handed to onAuth.
            onAuth(DeferredClickAction(shareAction, p1 as ReelModel, 1))
            Unit
        }
        else -> {
            // Unlike the other branches, this returns the new Modifier rather than Unit.
            val action = DialogActionFunction0(6, f1 as CoroutineScope, f2 as BottomSheetState)
            (p1 as Modifier).clickable(onClick = action)
        }
    }
}
