/*
 * Each call builds a new immutable list from items, casting every element. One element of the
 * wrong type throws, and an empty items yields an empty list in the result.
 */
package app.ui.callbacks3

import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.toImmutableList

/** 把捕获的列表转为不可变列表，写入评论弹窗状态或用户主页帖子列表。 */
class ListStateMapper(
    val items: List<*>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(prev: Any?): Any? = when (kind) {
        0 -> (prev as PostCommentBottomSheetViewState).copy(comments = items.map { it as Comment.PostComment }.toImmutableList())
        else -> (prev as UserProfileViewState).updatePostList(items.map { it as GamePost }.toImmutableList())
    }
}
