/*
 * Sends one click to a stored callback, with action choosing the branch. Each branch casts the
 * stored target and callback to the types it expects. The branches handle a user item, a week
 * dropdown, a liked-reel notification, an OXO Play game, a game resume's game info, and a YouTube
 * video. In every branch, a null or mismatched target or callback makes a cast throw when invoked,
 * not when the object is built.
 */
package app.ui.actions5

import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class UserActionCallback2(
    private val target: Any?,
    private val callback: Function<*>?,
    private val action: Int
) : () -> Unit {

    /**
     * Takes action as its first argument and forwards all three values to the primary constructor
     * in field order.
     */
    constructor(action: Int, target: Any?, callback: Function<*>?) : this(target, callback, action)

    override fun invoke() {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = callback as (UserItemUiModel) -> Unit
                cb(target as UserItemUiModel)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val typed =
                    (target as MutableState<Boolean>) to (callback as (Boolean) -> Unit)
                // Closes the week dropdown menu before reporting the change.
                typed.first.value = false
                // The callback always receives false, matching the state value that was just
                // written.
                typed.second(false)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val cb =
                    callback as (Any?, Any?) -> Unit
                val n = target as NotificationListItem.Notification.ReelLikedNotification
                // The reel-like click is logged before the callback receives the notification's id
                // and reel model.
                Analytics.logClickReelLikeNotification()
                cb(n.id, n.reelModel)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = callback as (Any?) -> Unit
                cb((target as OXOPlayGameUiModel).game)
            }

            4 -> {
                val s = target as GameResumeDetailViewState
                @Suppress("UNCHECKED_CAST")
                val cb = callback as (GameInfo) -> Unit
                // When the resume has no game info, the callback is not called and the click has
                // no effect.
                s.gameResume.gameInfo?.let(cb)
            }

            else -> {
                val ytVideo = target as YTVideo
                @Suppress("UNCHECKED_CAST")
                val cb = callback as (YTVideo) -> Unit
                // Only a video that is not yet liked is logged as a like, so a click that unlikes
                // sends no like event.
                if (!ytVideo.likeState) {
                    val postId = ytVideo.id
                    // A video without a category or game id is logged under a fixed placeholder
                    // game id.
                    val gameId = ytVideo.category?.gameId ?: "EMPTY_GAME_ID"
                    Analytics.logPostLike(postId, gameId, PostType.YTVideo.label)
                }
                // The callback runs for liked and unliked videos alike, after any logging.
                cb(ytVideo)
            }
        }
    }
}
