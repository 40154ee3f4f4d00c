/*
 * Menu click handler that stores one callback and two captured values whose meaning depends on
 * kind: 0 reports a comment and closes its menu, 1 pauses any current player before going back,
 * and other kinds pass a UserActionCallback to the login check. The constructor taking a player
 * state always sets kind 1, while the other takes kind directly.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import app.ui.actions5.UserActionCallback

/**
 * Reports a comment, pauses the player before going back, or deletes a friend after the login check.
 */
class MenuActionHandler : () -> Unit {
    val kind: Int
    /**
     * Typed as Function so that one field can hold both the zero-argument and one-argument
     * callbacks the kinds expect.
     */
    val callback: Function<*>
    val payload: Any?
    val extra: Any?

    constructor(payload: MutableState<ExoPlayer?>, callback: () -> Unit, extra: () -> Unit) {
        kind = 1
        this.callback = callback
        this.payload = payload
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onReportClick = callback as (Any?) -> Unit
                val comment = extra as Comment
                val showCommentMenu = payload as MutableState<Boolean>
                onReportClick(comment.id)
                showCommentMenu.value = false
            }
            1 -> {
                val onBack = callback as (() -> Unit)
                val playerState = payload as MutableState<ExoPlayer?>
                val onDispose = extra as (() -> Unit)
                val exo = playerState.value
                // With no player set, neither pause nor onDispose runs, but onBack below still
                // does.
                exo?.let { it.pause(); onDispose() }
                onBack()
            }
            else -> {
                val checkLoginBeforeAction = callback as (Any?) -> Unit
                val profile = extra as UserProfile
                val onDeleteFriend = payload as (UserProfile) -> Unit
                checkLoginBeforeAction(UserActionCallback(profile, onDeleteFriend))
            }
        }
    }

    constructor(callback: Function1<*, *>, extra: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.extra = extra
        this.payload = payload
    }
}
