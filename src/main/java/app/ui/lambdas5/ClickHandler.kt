/*
 * Runs one of eight argument-free click actions picked by the kind code, casting target and extra
 * to whatever that branch needs. Most branches forward a value taken from extra to a callback held
 * in target, some logging an analytics event first. One branch resets Compose state and then calls
 * a view model, and the fallback copies a string to the clipboard.
 */
package app.ui.lambdas5

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.news.entity.NewsEntity
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.game_profile.detail.ToolbarHeight
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

class ClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val post = target as GamePost
                val onLikeClick = extra as Function0<Unit>
                // The like event is logged only when the post is not already liked, so unliking
                // sends no event, while the callback runs either way. A post without game info is
                // logged with the literal EMPTY_GAME_ID.
                if (!post.postEntity.likeState) {
                    Analytics.logPostLike(
                        post.postEntity.id,
                        post.gameInfo?.gameId ?: "EMPTY_GAME_ID",
                        post.postEntity.type.label
                    )
                }
                onLikeClick.invoke()
            }

            1 -> {
                val onNewsClick = target as Function1<Any?, Unit>
                val newsEntity = extra as NewsEntity
                // The callback gets the entity's news field, not the NewsEntity itself.
                onNewsClick.invoke(newsEntity.news)
            }

            2 -> {
                val installGame = target as Function1<Any?, Unit>
                val game = extra as GameInfo
                val toolbarHeight = ToolbarHeight
                installGame.invoke(game)
            }

            3 -> {
                val viewModel = target as HighlightEditorViewModel
                val showDeleteDialog = extra as MutableState<Boolean>
                // Both steps run on every call: the dialog flag is reset first, then deletion is
                // requested from the view model.
                showDeleteDialog.value = false
                viewModel.deleteAICut()
            }

            4 -> {
                val onClick = target as Function1<Any?, Unit>
                val item = extra as NotificationListItem.Notification.ProfileViolationNotification
                Analytics.logClickNotificationProfileViolation()
                // Only the notification id reaches the callback, after the analytics event.
                onClick.invoke(item.id)
            }

            5 -> {
                val callback = target as Function1<Any?, Unit>
                val reelModel = extra as ReelModel
                callback.invoke(reelModel)
            }

            6 -> {
                val onAvatarClick = target as Function1<Any?, Unit>
                val state = extra as UserProfileViewState
                // A missing profile or photo URL is passed as an empty string rather than null.
                onAvatarClick.invoke(state.userProfile?.photoUrl ?: "")
            }

            else -> {
                // Fallback for every kind other than 0 to 6. Here target must be a Context and
                // extra the text to copy.
                val context = target as Context
                val url = extra as String
                context.copyTextToClipboard(url)
            }
        }
    }
}
