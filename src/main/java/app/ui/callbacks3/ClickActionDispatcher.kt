/*
 * Chooses one of three click actions by kind and casts captured, first and second to the types
 * that branch needs; each cast throws if the caller passed values of another type.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

/** 按 kind 分发的点击闭包：发送评论、隐藏评论并收起菜单、复制游戏履历 id。 */
class ClickActionDispatcher(
    val kind: Int,
    val captured: Any,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val onSendCommentClick = captured as (String, String?) -> Unit
            onSendCommentClick(first as String, second as String?)
        }
        1 -> {
            val onHideComment = captured as (String) -> Unit
            val comment = first as Comment
            onHideComment(comment.id)
            // 收起评论菜单
            val showCommentMenu = second as MutableState<Boolean>
            // The menu is closed only after the hide callback returns, so it stays open if that
            // callback throws.
            showCommentMenu.value = false
            Unit
        }
        else -> {
            val data = captured as GameResumeUiModel
            val text = first as String?
            val context = second as Context
            // Logged on every call, even when text is null and nothing is copied.
            Analytics.logClickCopyGameResumeId(data.gameResume.gameId)
            text?.let {
                context.copyTextToClipboard(
                    it,
                    context.getString(com.syrinia.core.R.string.id_copied),
                )
            }
            Unit
        }
    }
}
