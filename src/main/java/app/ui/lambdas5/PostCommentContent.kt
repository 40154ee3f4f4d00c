/*
 * Calls CommentAction again with the captured post id and click callback and the Composer passed
 * as p1. The captured changed flags get their lowest bit set and pass through updateChangedFlags.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.community.CommentAction

class PostCommentContent(
    private val changedFlags: Int,
    private val postId: Long,
    private val onCommentClick: Function0<Unit>
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        var composer = p1 as Composer
        var nextFlags = p2 as Int
        CommentAction(postId, onCommentClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
